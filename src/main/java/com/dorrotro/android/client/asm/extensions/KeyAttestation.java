package com.dorrotro.android.client.asm.extensions;

import android.content.Context;

import com.dorrotro.android.client.extension.IExtension;
import com.dorrotro.android.client.extension.IExtensionList;
import com.dorrotro.android.client.extension.IExtensionProcessor;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;

/**
 * The Android key attestation extension of the built-in ASM (FIDO UAF registry:
 * "fido.uaf.android.key_attestation"). start takes the request's extension off the list and asks
 * for attestation by putting KS_ATTESTATION_KEY into the params; finish adds the certificate chain
 * the kernel produced (a JSON array of base64 certificates) to the response.
 */
public class KeyAttestation implements IExtensionProcessor {
    public static final String EXTENSION_ID = "fido.uaf.android.key_attestation";

    public final Context context;

    public KeyAttestation(Context context) {
        this.context = context;
    }

    @Override
    public void start(IExtensionList extListFromServer, HashMap<ExtProcParamKey, String> params, ActivityProxy proxy) {
        IExtension extension = extListFromServer == null ? null : extListFromServer.getExtension(EXTENSION_ID);
        if (extension == null) {
            return;
        }
        extListFromServer.removeExtension(EXTENSION_ID);
        if (params != null) {
            params.put(ExtProcParamKey.KS_ATTESTATION_KEY, "");
        }
    }

    @Override
    public void finish(IExtensionList extListToSend, HashMap<ExtProcParamKey, String> params) {
        String chain = params == null ? null : params.get(ExtProcParamKey.KS_ATTESTATION_KEY);
        if (chain != null && !chain.isEmpty() && extListToSend != null) {
            extListToSend.addExtension(EXTENSION_ID, chain, false);
        }
    }
}
