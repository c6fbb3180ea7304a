package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;

/**
 * The FIDO client side of AppSDKPlus: builds the client's request messages and processes the
 * server's messages with AppSDK2, turning every non-success status into an AppSDKException.
 */
public class ClientAPI {
    public final AppSDK2 appSdk;

    public ClientAPI(Context context, ProtocolType protocolType) {
        appSdk = new AppSDK2(context, protocolType);
    }

    /** The client's message that starts the operation on the server. */
    public String createRequest(AppSDK2.Operation operation, AppSDK2.RPData rpData) {
        AppSDK2.ResponseData responseData = appSdk.initOperation(operation, rpData);
        check(responseData);
        return responseData.message;
    }

    /** The client's processing of a server message; the reply to send back is in message. */
    public AppSDK2.ResponseData processResponse(AppSDK2.RPData rpData, String serverMessage) {
        AppSDK2.ResponseData responseData = appSdk.process(rpData, serverMessage);
        check(responseData);
        return responseData;
    }

    public void checkAuthPossible(ActivityProxy activityProxy, String appId, String policyId) {
        ResultType resultType = appSdk.checkAuthPossible(activityProxy, appId, policyId);
        if (resultType != ResultType.SUCCESS) {
            throw new AppSDKException(resultType);
        }
    }

    public void clearLocalRegistrations(ActivityProxy activityProxy, String rpId, String policyId) {
        appSdk.clearLocalRegistrations(activityProxy, rpId, policyId);
    }

    private static void check(AppSDK2.ResponseData responseData) {
        if (responseData.status != ResultType.SUCCESS) {
            throw new AppSDKException(responseData.status == null ? ResultType.FAILURE : responseData.status)
                    .setAdditionalData(responseData.additionalData)
                    .setSubSystem(responseData.subSystem);
        }
    }
}
