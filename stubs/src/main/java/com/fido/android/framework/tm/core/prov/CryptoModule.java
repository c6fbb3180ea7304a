package com.fido.android.framework.tm.core.prov;

import android.content.Context;

/*
 * Stand-in for the authenticator store's crypto module (outside API; no registry serves it).
 * Written for this project from its one caller, which makes one per AAID and hands it to the
 * authenticator store: it names the AAID and the context whose private storage holds the store.
 */
public class CryptoModule {
    public final String aaid;
    public final Context context;

    public CryptoModule(String aaid, Context context) {
        this.aaid = aaid;
        this.context = context;
    }
}
