/*
 * Contract for one extension processor: start reads the server's extension list and the
 * parameters, and finish writes results into the outgoing list.
 */
package com.dorrotro.android.client.extension;

import android.app.Activity;

import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;

public interface IExtensionProcessor {

    enum ExtProcParamKey {
        FACET_ID_KEY,
        FC_PARAMS_KEY,
        KS_ATTESTATION_KEY,
        PACKAGE_NAME_KEY,
        FILTER_CHAIN_PARAMS_KEY,
        EXT_OP_TYPE
    }

    enum ExtensionOpType {
        init,
        finish,
        protocol
    }

    enum ExtensionMode {
        always,
        never,
        requested,
        silently
    }

    /**
     * The default throws, and the ActivityProxy overload below forwards here, so an implementation
     * must override one of the two start methods.
     */
    @Deprecated
    default void start(IExtensionList extListFromServer, HashMap<ExtProcParamKey, String> params, Activity activity) {
        throw new UnsupportedOperationException();
    }

    default void start(IExtensionList extListFromServer, HashMap<ExtProcParamKey, String> params, ActivityProxy proxy) {
        start(extListFromServer, params, proxy.getWorkerActivity());
    }

    void finish(IExtensionList extListToSend, HashMap<ExtProcParamKey, String> params);
}
