package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;
import java.util.List;

/**
 * MethodUI for FIDO authentications.
 */
public class FidoAuthMethodUI implements IMethodUI {
    public static final String FIDO_METHOD_TYPE = "FIDO Auth";
    public static final String FIDO_DATA_PROTOCOL_KEY = "protocol";
    public static final String FIDO_DATA_MESSAGE_KEY = "message";
    /**
     * Once set, getInitData and getUpdateData both return OP_CANCEL.
     */
    public boolean finished = false;
    public final ActivityProxy activityProxy;
    public final SessionData sessionData;
    public final HashMap extras;

    public FidoAuthMethodUI (SessionData sessionData, ActivityProxy activityProxy, HashMap extras) {
        this.activityProxy = activityProxy;
        this.extras = extras;
        this.sessionData = sessionData;
    }
    /**
     * Dispose data
     */
    @Override
    public void finish(AdaptiveMethod method) {
        // Set before the null check, so even finish(null) stops further processing.
        finished = true;

        // Pass the received message to the SDK
        if(method == null || method.data == null) {
            return;
        }

        // When data is present, it must contain a "message" string. A missing key makes get return
        // null and getAsString then throws.
        String response = method.data.get(FIDO_DATA_MESSAGE_KEY).getAsString();
        // Uses the same RPData settings as getUpdateData.
        AppSDK2.RPData data = new AppSDK2.RPData()
                .setCallerActivityProxy(activityProxy)
                .setCheckPolicy(false)
                .setRemote(false);
        AppSDKPlus.initRpDataWithExtras(data, extras);
        AppSDK2 js = new AppSDK2(activityProxy.getApplicationContext(), ProtocolType.BOTH);
        // The response from process is discarded here.
        js.process(data, response);
    }

    /**
     * Start process
     *
     * @param methods      result of previous operation
     * @param authResponse authenticator response
     * @param operationType operation type
     * @return a state of the update for external caller
     */
    @Override
    public OperationState getInitData(List<AdaptiveMethod> methods, AdaptiveMethod authResponse, OperationType operationType) {
        // Only the first method is considered, and only while it is PENDING.
        AdaptiveMethod last = methods.get(0);
        if(finished || !last.state.equals("PENDING")) {
            return OperationState.OP_CANCEL;
        }

        // Copies the pending method into the caller's response, so the server message is passed
        // through unchanged.
        authResponse.copyFrom(last);
        // Just pass response to caller
        // All handled by this method
        return OperationState.OP_UPDATE;
    }

    /**
     * Get session information
     *
     * @return the application's session data
     */
    @Override
    public SessionData getSessionData() {
        return sessionData;
    }

    /**
     * Update ui
     *
     * @param authResponse authenticator response
     * @return a state of the update for external caller
     */
    @Override
    public OperationState getUpdateData(AdaptiveMethod authResponse) {
        ActivityProxy activityProxy = this.activityProxy;
        if(finished) {
            return OperationState.OP_CANCEL;
        }
        // SUCCEEDED ends the flow, and PENDING is processed below. Anything else asks the caller
        // to restart with OP_INIT.
        switch (authResponse.state) {
            case "SUCCEEDED":
                return OperationState.OP_SUCCESS;
            case "PENDING":
                break;
            default:
                // may be restart some other methodUI.
                return OperationState.OP_INIT;
        }

        // process fido request
        String message = getFidoMessage(authResponse);
        try {
            AppSDK2.RPData data = new AppSDK2.RPData()
                    .setCallerActivityProxy(activityProxy)
                    .setCheckPolicy(false)
                    .setRemote(false);
            AppSDKPlus.initRpDataWithExtras(data, extras);
            AppSDK2.ResponseData responseData = new AppSDK2(activityProxy.getApplicationContext(), ProtocolType.BOTH)
                    .process(data, message);
            // CANCELED leaves authResponse.data unchanged.
            switch (responseData.status) {
                case CANCELED:
                    // no changes, just return.
                    return OperationState.OP_CANCEL;
                case SUCCESS:
                    // Replaces data with {"message": <FIDO response>} for the next server call.
                    JsonObject object = new JsonObject();
                    object.addProperty(FIDO_DATA_MESSAGE_KEY, responseData.message);
                    authResponse.data = object;
                    break;
                // Every status other than SUCCESS and CANCELED is turned into an exception, which
                // the catch below also handles.
                default:
                    // All errors should be in exception
                    throw new AppSDKException(responseData.status)
                            .setAdditionalData(responseData.additionalData)
                            .setSubSystem(responseData.subSystem);
            }
        } catch (AppSDKException ex) {
            // Persist error information to use it on next iteration
            AdaptiveErrorInfoHelper.setAdaptiveMethod(ex, authResponse);
            throw ex;
        }

        return OperationState.OP_UPDATE;
    }

    /**
     * Get FIDO message from previous method state
     *
     * @param method the last method in previous call
     * @return FIDO message or {@code null} in case of wrong paramters
     */
    public static String getFidoMessage(AdaptiveMethod method) {
        if(method == null || method.data == null) {
            return null;
        }
        // Round-trips data through Gson. getAsJsonObject throws if data is not a JSON object.
        JsonObject data = new Gson().toJsonTree(method.data).getAsJsonObject();
        if(data != null && data.has(FIDO_DATA_MESSAGE_KEY)) {
            return data.get(FIDO_DATA_MESSAGE_KEY).getAsString();
        }
        // No message
        return null;
    }
}
