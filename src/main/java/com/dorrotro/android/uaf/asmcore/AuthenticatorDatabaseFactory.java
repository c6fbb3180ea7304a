package com.dorrotro.android.uaf.asmcore;

import android.content.Context;

import com.fido.android.framework.tm.core.prov.CryptoModule;

/**
 * Opens the store of one built-in authenticator. A roaming authenticator keeps its registrations
 * itself; its store still holds the ASM token and AK configuration.
 */
public final class AuthenticatorDatabaseFactory {
    private AuthenticatorDatabaseFactory() {
    }

    public static AuthenticatorDatabase createAuthenticatorStore(boolean roaming, String aaid, CryptoModule cryptoModule,
                                                                 Context context, AKProcessor akProcessor) {
        return new AuthenticatorDatabase(cryptoModule != null ? cryptoModule.context : context, aaid);
    }
}
