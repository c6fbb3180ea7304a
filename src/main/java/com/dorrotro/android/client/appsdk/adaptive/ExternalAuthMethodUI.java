/*
 * Connects a third-party authentication method to the adaptive flow through an integrator-supplied
 * observer. getInitDataUI keeps the first offered method and asks the observer for a credential,
 * passing the "userName" extra along with any earlier error info or verification data. The
 * integrator returns the credential through processCredential, which stores it under "credential"
 * in the kept method and reports OP_UPDATE. getUpdateDataUI maps the server state to success,
 * another update, a new prompt or a restart. setLiveData must be called before getInitDataUI or a
 * FAILED update, because both call liveData.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.util.HashMap;
import java.util.List;

/**
 * 3rd party method UI
 */
public class ExternalAuthMethodUI extends MethodUI {

    public static final String USER_VERIFICATION_KEY = "userVerificationData";
    /**
     * This is the key onError uses for the server message inside the error object.
     */
    public static final String ERROR_MESSAGE_KEY = "errorMessage";

    public final String EXTERNAL_METHOD_TYPE;
    public final String EXTERNAL_METHOD_NAME;
    public final HashMap userInfo;
    public final SessionData sessionData;

    /**
     * This stays null until getInitDataUI runs; processCredential called before then cancels the
     * operation.
     */
    public AdaptiveMethod adaptiveMethod;

    /**
     * Live data client
     */
    public IExternalAuthLiveData liveData;

    /**
     * Provide credential for registration or authentication operations
     * @param credential ANDIS json object, serialized to string
     */
    public void processCredential(String credential) {
        // A credential that arrives with no method kept from getInitDataUI is treated as a wrong
        // state and cancels.
        if (adaptiveMethod == null) {
            // Wrong state
            onUICompleted(null, OperationState.OP_CANCEL);
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("credential", credential);
        // The method's data is replaced entirely, so earlier error info or verification data is
        // not sent back with the credential.
        adaptiveMethod.data = data;
        onUICompleted(adaptiveMethod, OperationState.OP_UPDATE);
    }

    /**
     * This overload nests the credential as a JSON object instead of a string, but otherwise
     * follows the same steps.
     */
    public void processCredential(JsonObject credential) {
        if (adaptiveMethod == null) {
            // Wrong state
            onUICompleted(null, OperationState.OP_CANCEL);
            return;
        }
        JsonObject data = new JsonObject();
        data.add("credential", credential);
        adaptiveMethod.data = data;
        onUICompleted(adaptiveMethod, OperationState.OP_UPDATE);
    }

    /**
     * Create instance
     *  @param externalMethodType externalMethodType in AuthNS
     * @param externalMethodName externalAuthName in AuthNS
     * @param extras user information
     * @param sessionData the application's session data
     */
    public ExternalAuthMethodUI(String externalMethodType, String externalMethodName, HashMap<String, String> extras, SessionData sessionData) {
        this.EXTERNAL_METHOD_TYPE = externalMethodType;
        this.EXTERNAL_METHOD_NAME = externalMethodName;
        this.userInfo = extras;
        this.sessionData = sessionData;
    }

    @Override
    public void finish(AdaptiveMethod method) {
        // Any finish request is reported as a cancel; the given method is passed through
        // unchanged.
        onUICompleted(method, OperationState.OP_CANCEL);
    }

    @Override
    public void getInitDataUI(List<AdaptiveMethod> methods) {
        // Prepare data to operation
        adaptiveMethod = methods.get(0);

        // Get data
        JsonObject message = null;
        String credential = null;
        // When both are present, error info takes precedence: the observer gets the error object
        // and a null credential.
        if (adaptiveMethod.data != null) {
            if (adaptiveMethod.data.has("additionalErrorInfo")) {
                message = adaptiveMethod.data.get("additionalErrorInfo").getAsJsonObject();
            } else if (adaptiveMethod.data.has(USER_VERIFICATION_KEY)) {
                // Gson's getAsString requires the verification entry to be a JSON primitive.
                credential = adaptiveMethod.data.get(USER_VERIFICATION_KEY).getAsString();
            }
        }


        // Process operation and show to user.
        liveData.onGetCredential((String) userInfo.get("userName"), credential, message);
    }

    @Override
    public SessionData getSessionData() {
        return sessionData;
    }

    @Override
    public void getUpdateDataUI(AdaptiveMethod method) {
        // "SUCCEEDED" completes the method and "PENDING" asks for another round; "FAILED" prompts
        // again, and any other state restarts.
        switch (method.state) {
            case "SUCCEEDED": {
                onUICompleted(method, OperationState.OP_SUCCESS);
                break;
            }
            case "PENDING": {
                onUICompleted(method, OperationState.OP_UPDATE);
                break;
            }
            case "FAILED": {
                JsonObject error = null;
                if (method.data.has("additionalErrorInfo")) {
                    error = method.data.get("additionalErrorInfo").getAsJsonObject();
                }
                // A failure prompts the user again with the server's error but reports nothing to
                // onUICompleted; the flow continues when processCredential is called.
                liveData.onGetCredential((String) userInfo.get("userName"), null, error);
                break;
            }
            default: {
                // Restart operation
                onUICompleted(method, OperationState.OP_INIT);
                break;
            }
        }
    }


    /**
     * Callback for error
     * @param message message from server
     */
    public void onError(String message) {
        // The thrown data has the form
        // {"additionalErrorInfo":{"outcome":"ExternalAuthFailed","errorMessage":message}}, which
        // uses the key that getInitDataUI and getUpdateDataUI read.
        JsonObject fullData = new JsonObject();
        JsonObject additionalData = new JsonObject();
        additionalData.addProperty("outcome", "ExternalAuthFailed");
        additionalData.addProperty(ERROR_MESSAGE_KEY, message);
        fullData.add("additionalErrorInfo", additionalData);
        throw new AppSDKException(ResultType.FAILURE).setAdditionalData(fullData);
    }

    /**
     * Set observer
     * @param liveData observer
     * @return this for chaining.
     */
    public ExternalAuthMethodUI setLiveData(IExternalAuthLiveData liveData){
        // The method returns this, so it can be chained after the constructor.
        this.liveData = liveData;
        return this;
    }
}
