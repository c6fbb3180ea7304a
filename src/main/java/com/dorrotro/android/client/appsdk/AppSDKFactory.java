package com.dorrotro.android.client.appsdk;

import android.content.Context;

import com.dorrotro.android.client.utils.Logger;

/**
 * Creates the SDK of a protocol family. The UAF SDK talks to the FIDO client inside this
 * application when its UAF client classes are present, otherwise to another application's client;
 * the FIDO2 SDK is an optional library looked up by name.
 */
public final class AppSDKFactory {
    public static final String UAF_PROXY = "com.dorrotro.android.client.appsdk.uaf.UafAppSDKProxy";
    public static final String LOCAL_UAF_CLIENT = "com.dorrotro.android.uaf.framework.service.UafIntentProcessor";
    public static final String FIDO2_SDK = "com.dorrotro.android.client.appsdk.fido2.Fido2AppSDK";

    private AppSDKFactory() {
    }

    public static IAppSDK createInstance(ProtocolType protocolType, Context context) {
        try {
            switch (protocolType) {
                case UAF: {
                    IAppSDK.ClientLocation location = isPresent(LOCAL_UAF_CLIENT)
                            ? IAppSDK.ClientLocation.LOCAL_CLIENT : IAppSDK.ClientLocation.REMOTE_CLIENT;
                    return (IAppSDK) Class.forName(UAF_PROXY)
                            .getConstructor(IAppSDK.ClientLocation.class)
                            .newInstance(location);
                }
                case FIDO2:
                    return (IAppSDK) Class.forName(FIDO2_SDK)
                            .getConstructor(Context.class)
                            .newInstance(context);
                default:
                    throw new AppSDKException(ResultType.NOT_INSTALLED, "No SDK for protocol " + protocolType);
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            Logger.e("AppSDKFactory", "SDK for " + protocolType + " is not available", e);
            throw new AppSDKException(ResultType.NOT_INSTALLED, e);
        }
    }

    private static boolean isPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
