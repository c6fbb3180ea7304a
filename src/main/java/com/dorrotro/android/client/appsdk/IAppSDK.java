package com.dorrotro.android.client.appsdk;

import android.content.Context;

import com.dorrotro.android.client.utils.ActivityProxy;

/** The SDK of one protocol family (UAF or FIDO2), as AppSDK2 drives it. */
public interface IAppSDK {

    /** Where the FIDO client runs: inside this application or in another one. */
    enum ClientLocation {
        LOCAL_CLIENT,
        REMOTE_CLIENT
    }

    ProtocolType getProtocolType();

    /** Prepares the SDK; ALREADY_INITIALIZED when it was prepared before. */
    ResultType init(Context context);

    ResultType checkAuthPossible(ActivityProxy callerActivityProxy, String appId);

    ResultType checkAuthPossible(ActivityProxy callerActivityProxy, String appId, String policy);

    void autoSetSignature(ActivityProxy callerActivityProxy, String appId);

    void autoSetSignature(ActivityProxy callerActivityProxy, String appId, String fallbackSignature);

    void autoSetSignature(ActivityProxy callerActivityProxy, String appId, String fallbackSignature, String[] prioritySignatures);

    boolean hasPlatformAuthenticator(ActivityProxy callerActivityProxy);

    /** Hands the request to the FIDO client and returns its answer. */
    FidoOut process(FidoIn fidoIn);
}
