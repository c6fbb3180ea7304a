package com.dorrotro.android.client.appsdk_plus;

import app.fido.RegisterFragment;
import app.fido.RegistrationContext;

import app.auth.sdk.SdkSessionStore;
import app.auth.sdk.SessionDataListener;
import app.auth.sdk.TokenDeregistrationFragment;

import auth.pending.AuthLauncher;
import auth.pending.PendingAuth;
import auth.pending.PendingAuthCollector;
import auth.pending.PendingAuthsFragment;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;
import com.dorrotro.android.client.appsdk.jsonapi.App;
import com.dorrotro.android.client.extension.IExtension;
import com.dorrotro.android.client.extension.IExtensionList;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Charsets;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.fragment.app.Fragment;

/**
 * Base class for the SDK operations. Keys below are the names looked up in the caller's extras
 * map; their values are strings, and some are themselves JSON text.
 */
public abstract class IAppSDKPlus {
    public static final String EXTRA_KEY_AUTH_NOTIFICATION_TEXT = "authNotificationText";
    public static final String EXTRA_KEY_OPTION_TRANSACTION_TEXT = "transactionText";
    public static final String EXTRA_KEY_QUICK_ENABLE = "quickAuthEnable";
    public static final String EXTRA_KEY_QUICK_DATA = "quickAuthData";
    public static final String EXTRA_KEY_QUICK_AUTH_DATA_KEY_NAME = "quickAuthDataKeyName";
    public static final String QUICK_AUTH_FIDO2_DATA_KEY_NAME = "dataFido2";
    public static final String EXTRA_KEY_OPTION_POLICY_NAME = "policyName";
    public static final String EXTRA_KEY_USE_USERNAME_FOR_OTP = "useUserNameForOTP";
    public static final String EXTRA_KEY_SIGN_UP_FIDO = "fido";
    public static final String EXTRA_KEY_SIGN_UP_PHONE_NUMBER = "phoneNumber";
    public static final String EXTRA_KEY_SIGN_UP_FULL_NAME = "fullName";
    public static final String EXTRA_KEY_SIGN_UP_EMAIL_ADDRESS = "emailAddress";
    public static final String EXTRA_KEY_SIGN_UP_PHOTO_ID = "photoID";
    public static final String EXTRA_KEY_SIGN_UP_ENABLED = "enabled";
    public static final String EXTRA_KEY_OOBREFID = "oobRefId";
    public static final String EXTRA_KEY_SIGN_IN_QUICK_MODE = "signInQuickMode";
    public static final String EXTRA_KEY_RULE_SET_NAME = "ruleSetName";
    public static final String EXTRA_KEY_CORRELATION_ID = "correlationId";
    public static final String EXTRA_KEY_USE_SIGN_IN_WITH_MOBILE = "signInWithMobile";
    public static final String EXTRA_KEY_ASK_CREDENTIAL_NAME = "AskSecurityKeyCredentialName";
    public static final String EXTRA_KEY_OTP_IDENTIFIER = "otpIdentifier";
    public static final String EXTRA_KEY_CURRENT_DEVICE_ONLY = "currentDeviceOnly";
    public static final String EXTRA_KEY_EXCLUDE_AUTHENTICATORS = "excludeAuthenticators";
    public static final String EXTRA_KEY_NONCE = "nonce";
    public static final String EXTRA_KEY_EXTENSIONS = "extensions";

    public static final String EXTRA_KEY_CONTEXT_DATA = "contextData";

    public static final String EXTRA_KEY_USER_NAME = "userName";

    public static final String EXTRA_KEY_USER_DISPLAY_NAME = "userDisplayName";

    public static final String EXTRA_KEY_REGISTRATION_NAME = "registrationName";

    public static final String EXTRA_KEY_USER_MEDIATION = "userMediation";
    public static final String USER_MEDIATION_CONDITIONAL = "conditional";

    public static final String EXTRA_KEY_FALLBACK_OLD_FIDO2 = "fallbackToOlderFido2APIs";

    public static final String EXTRA_KEY_SUGGEST_REG_ENABLED = "suggestRegEnabled";

    public static final String EXTRA_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS = "preferImmediatelyAvailableCredentials";

    public static final String EXTRA_KEY_REDIRECT_URL = "redirect_uri";
    public static final String EXTRA_KEY_SCOPE = "scope";
    public static final String EXTRA_KEY_CLIENT_ID = "client_id";
    public static final String EXTRA_KEY_RESPONSE_TYPES = "response_types";
    public static final String EXTRA_KEY_STATE = "state";

    public static final String EXTRA_KEY_CANCEL_PENDING_AUTH = "cancelPendingAuth";

    public static final String EXTRA_KEY_QR_WEB_URL = "qrWebUrl";
    public static final String EXTRA_KEY_QR_TYPE = "qrType";
    public static final String EXTRA_KEY_QR_SUPPORTED = "qrSupported";
    public static final String EXTRA_KEY_AUTO_FIDO_AUTH = "autoFidoAuth";
    public static final String EXTRA_KEY_OPTIONS = "options";
    public static final String EXTRA_KEY_AUTO_REG = "autoReg";

    protected final Context mContext;
    protected final AppSdkPlusConfig mAppSdkPlusConfig;
    protected final IRestClient mRestClient;
    protected List<String> mSessionKeys = null;

    /**
     * Creates and initializes an object of this class.
     * <p>
     * A registration server URL and an authentication server URL are
     * specified in <code>config</code>.
     * <p>
     * Stores <code>config</code> for use with future transactions.
     *
     * @param config configuration data for intializing this object
     * @param context Context for the app
     */
    public IAppSDKPlus(AppSdkPlusConfig config, Context context) {
        // The config object is kept by reference, not copied. Later changes such as
        // setSendDiscoveryInfo show up in every instance and fragment that was given the same
        // object.
        mAppSdkPlusConfig = config;
        // Only the application context is kept, so the instance can outlive the Activity that
        // created it.
        mContext = context.getApplicationContext();
        // One REST client per instance. Every request from this instance goes through it with the
        // same restClientParams.
        mRestClient = RestClientFactory.getInstance().createRestClient(mContext, config.restClientParams);
    }

    /**
     * Serializes the extension list as a JSON array and stores it under defaultExtensions in the
     * app-wide AppSDKConfig. The value is shared by every instance on this application context,
     * and each call replaces the previous one.
     */
    public void setExtensions(IExtensionList extensionList) {
        Gson gson = new Gson();
        List<? extends IExtension> supportedExtensions = extensionList.getExtensions();
        // The explicit list type keeps Gson from treating the generic list as a raw collection
        // when building the tree.
        Type listType = new TypeToken<List<IExtension>>(){}.getType();
        JsonArray extensionsJson = gson.toJsonTree(supportedExtensions, listType).getAsJsonArray();
        AppSDKConfig.getInstance(mContext).set(AppSDKConfig.Key.defaultExtensions, extensionsJson);
    }

    /**
     * Generates a custom <code>ActivityProxy</code> that takes a parameter
     * of type <code>Activity</code>.
     *
     * @param activity Activity provides access to <code>startActivityForResult</code>, etc.
     * @return <code>ActivityProxy</code> object
     * @throws IllegalArgumentException if both <code>activity</code> and the app context are <code>null</code>
     */
    public ActivityProxy createActivityProxy(Activity activity) {
        // With no Activity, the proxy is built from the application context instead of failing, so
        // callers may pass null.
        if(activity == null) {
            if(mContext == null) {
                throw new IllegalArgumentException("Either Activity or Context should be valid");
            }

            return ActivityProxy.createFromAppContext(mContext, false);
        }

        return ActivityProxy.createFromActivity(activity);
    }

    /**
     * Registers a local instance of this app on the FIDO server.
     *
     * @param activityProxy ActivityProxy that provides access to <code>startActivityForResult</code>,
     *                      etc.
     * @param sessionData session data required to authenticate the user
     *             to the relying party
     * @param extras extra data for this app
     * @return AuthenticationData object containing user credentials
     */
    public abstract AuthenticationData register(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras);

    /**
     * Registers a local instance of this app on the FIDO server.
     *
     * @param activityProxy ActivityProxy that provides access to <code>startActivityForResult</code>,
     *                      etc.
     * @param sessionData session data required to authenticate the user
     * @return AuthenticationData object containing user credentials
     */
    public AuthenticationData register(ActivityProxy activityProxy, SessionData sessionData) {
        return register(activityProxy, sessionData, null);
    }

    /**
     * Registers a local instance of this app on the FIDO server.
     *
     * @deprecated Use {@link #register(ActivityProxy, SessionData, HashMap)}
     *
     * @param activity Activity for this operation
     * @param sessionData session data required to authenticate the user
     * @param extras extra data for this app
     * @return AuthenticationData object containing user credentials
     */
    @Deprecated
    public AuthenticationData register(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        // The deprecated Activity overloads all follow this pattern. They make a proxy for one
        // call and always finish it, even when the operation throws. The exception still reaches
        // the caller.
        AuthenticationData data = null;
        ActivityProxy activityProxy = createActivityProxy(activity);

        try {
            data = register(activityProxy, sessionData, extras);
        } finally {
            activityProxy.finish();
        }

        return data;
    }

    /**
     * Registers a local instance of this app on the FIDO server.
     *
     * @deprecated Use {@link #register(ActivityProxy, SessionData, HashMap)}
     *
     * @param activity Activity for this operation
     * @param sessionData session data required to authenticate the user
     * @return AuthenticationData object containing user credentials
     */
    @Deprecated
    public AuthenticationData register(Activity activity, SessionData sessionData) {
        return register(activity, sessionData, null);
    }

    /**
     * Retrieves a signed result to send back to the FIDO
     * server as part of a "sign what you see" type of transaction.
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param sessionData session data required to authenticate the user
     * @param transactionText canonical text for transaction data returned by the server
     * @param extras extra data for this app
     * @return AuthenticationData object containing user credentials
     */
    @Deprecated
    public abstract AuthenticationData transact(ActivityProxy activityProxy, SessionData sessionData,
                                                String transactionText, HashMap<String, String> extras);

    /**
     * Retrieves a signed result to send back to the FIDO
     * server as part of a "sign what you see" type of transaction.
     *
     * @deprecated Use {@link #transact(ActivityProxy, SessionData, String, HashMap)}
     *
     * @param activity Activity for this operation
     * @param sessionData session data required to authenticate the user
     * @param transactionText canonical text for transaction data returned by the server
     * @param extras extra data for this app
     * @return AuthenticationData object containing user credentials
     */
    @Deprecated
    public AuthenticationData transact(Activity activity, SessionData sessionData,
                                       String transactionText, HashMap<String, String> extras) {
        AuthenticationData data = null;
        ActivityProxy activityProxy = createActivityProxy(activity);

        try {
            data = transact(activityProxy, sessionData, transactionText, extras);
        } finally {
            activityProxy.finish();
        }

        return data;
    }

    /**
     * Retrieves a signed result to send back to the FIDO
     * server as part of a "sign what you see" type of transaction.
     *
     * @deprecated Use {@link #transact(ActivityProxy, SessionData, String, HashMap)}
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param sessionData session data required to authenticate the user
     * @param transactionText canonical text for transaction data returned by the server
     * @return AuthenticationData object containing user credentials
     */
    @Deprecated
    public AuthenticationData transact(ActivityProxy activityProxy, SessionData sessionData, String transactionText) {
        return transact(activityProxy, sessionData, transactionText, null);
    }

    /**
     * Retrieves a signed result to send back to the FIDO
     * server as part of a "sign what you see" type of transaction.
     *
     * @deprecated Use {@link #transact(ActivityProxy, SessionData, String, HashMap)}
     *
     * @param activity Activity for this operation
     * @param sessionData session data required to authenticate the user
     * @param transactionText canonical text for transaction data returned by the server
     * @return AuthenticationData object containing user credentials
     */
    @Deprecated
    public AuthenticationData transact(Activity activity, SessionData sessionData, String transactionText) {
        return transact(activity, sessionData, transactionText, null);
    }

    /**
     * Retrieve the user's contextual data from the server.
     *
     * @deprecated Use {@link #fetchUserData(SessionData)}
     *
     * @param activity Activity for this operation
     * @param sessionData session data required to authenticate the user
     * @return A string containing the server response
     */
    @Deprecated
    public String fetchUserData(Activity activity, SessionData sessionData) {
        return fetchUserData(sessionData);
    }

    /**
     * Retrieve the user's contextual data from the server.
     *
     * @param sessionData session data required to authenticate the user
     * @return A string containing the server response
     */
    public String fetchUserData(SessionData sessionData) {
        return sendOperation(sessionData, OperationType.FETCH_USER_DATA);
    }

    /**
     * Returns the caller's correlationId when present and non-empty. Otherwise it returns a new
     * random UUID, so two calls without one give two different ids. Callers that need one id
     * across several requests must generate it once and reuse it.
     */
    public String getCorrelationID(HashMap<String, String> extras){
        if(extras != null && extras.containsKey(EXTRA_KEY_CORRELATION_ID) && !extras.get(EXTRA_KEY_CORRELATION_ID).isEmpty()){
            return extras.get(EXTRA_KEY_CORRELATION_ID);
        }

        return UUID.randomUUID().toString();
    }

    /**
     * Flattens one protocol family's server registrations into one JSON object per authenticator.
     * Each object is appended both to the caller's output and to a local array. Only the local
     * array, holding this family's entries, is passed to the LIST_REG listener. A null
     * registrations array still fires onComplete, with an empty list.
     */
    public final void collectRegistrations(JsonArray registrations, ProtocolType protocolType, HashMap<String, String> extras, JSONArray output){
        JSONArray respArray = new JSONArray();
        try {
            if (registrations != null) {
                for (JsonElement regJson : registrations) {
                    JsonObject regObject = regJson.getAsJsonObject();

                    JsonObject deviceObject = regObject.getAsJsonObject("device");
                    // A registration without a "device" object or an "authenticators" array is a
                    // malformed response. The listener is told of the failure before SERVER_ERROR
                    // is thrown. That exception is not a JSONException, so the catch below does
                    // not notify the listener a second time.
                    if(deviceObject == null){
                        OperationResultListener.getInstance(mContext).onFailure(OperationResultListener.ListenerOperationType.LIST_REG, new AppSDKException(ResultType.SERVER_ERROR), extras);
                        throw new AppSDKException(ResultType.SERVER_ERROR);
                    }
                    // Missing device fields become "UNKNOWN" rather than failing the whole
                    // listing.
                    String deviceInfo =  deviceObject.has("info") ? deviceObject.get("info").getAsString() : "UNKNOWN";
                    String deviceId =  deviceObject.has("id") ? deviceObject.get("id").getAsString() : "UNKNOWN";

                    JsonArray authenticators = regObject.getAsJsonObject().getAsJsonArray("authenticators");
                    if(authenticators == null){
                        OperationResultListener.getInstance(mContext).onFailure(OperationResultListener.ListenerOperationType.LIST_REG, new AppSDKException(ResultType.SERVER_ERROR), extras);
                        throw new AppSDKException(ResultType.SERVER_ERROR);
                    }

                    for (JsonElement authJson : authenticators) {
                        JsonObject authObject = authJson.getAsJsonObject();
                        // Every authenticator must carry a string "handle". It is needed to apply
                        // the exclusion list.
                        String handle = authObject.get("handle").getAsString();
                        if(isExcludedAuthenticator(handle, extras)){
                            continue;
                        }

                        JSONObject respObject = new JSONObject(authObject.toString());
                        // The device "info" and "id" are written onto the copy of the
                        // authenticator object. They replace any fields of the same name that the
                        // authenticator already had.
                        respObject.put("info", deviceInfo);
                        respObject.put("id", deviceId);
                        // Entries already appended to output stay there even if a later
                        // registration makes this method throw.
                        output.put(respObject);
                        respArray.put(respObject);
                    }   
                }
            }
        }catch (JSONException e){
            // A JSON conversion failure is reported to the listener and rethrown as SERVER_ERROR,
            // keeping the cause.
            OperationResultListener.getInstance(mContext).onFailure(OperationResultListener.ListenerOperationType.LIST_REG, new AppSDKException(ResultType.SERVER_ERROR), extras);
            throw new AppSDKException(ResultType.SERVER_ERROR, e);
        }

        IOperationResultListener.OperationData operationData = new IOperationResultListener.OperationData();
        operationData.registrations = respArray;
        operationData.protocolFamily = protocolType.protocolName();
        OperationResultListener.getInstance(mContext).onComplete(OperationResultListener.ListenerOperationType.LIST_REG, operationData, extras);
    }

    /**
     * List all valid registrations for the user.
     * <p>
     * Requests the registrations for each protocol family.
     *
     * @param sessionData session data required to authenticate the user
     * @return JSONArray object containing list of registrations
     */
    public JSONArray getRegistrations(SessionData sessionData,  HashMap<String, String> extras) {
        // Sends one LIST_REG request per concrete protocol family. NEITHER and BOTH are skipped.
        // All results are gathered into one array in the enum's declaration order.
        JSONArray respArray = new JSONArray();
        RestResponse response = null;
        try {
            // One correlation id is used for every per-family request in this listing.
            RestRequest request = new RestRequest().setOperation(OperationType.LIST_REG).setCorrelationId(getCorrelationID(extras));
            RestParams params = new RestParams()
                    .setServerUrl(mAppSdkPlusConfig.regServerURL).setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys).setExtras(extras);

            for(ProtocolType pt : ProtocolType.values()) {
                if(pt != ProtocolType.NEITHER && pt != ProtocolType.BOTH) {
                    // The same request object is reused; only its protocol family changes between
                    // iterations.
                    JsonObject jsonObject = mRestClient.sendRequest(request.setProtocolFamily(pt.protocolName()).toJSON(),  params);

                    // Only the most recent response is kept. On failure, its server id is what
                    // gets attached to the exception.
                    response = RestResponse.fromJSON(jsonObject);

                    // Each family's results are reported to the listener as they arrive. If a
                    // later family fails, the earlier families have already fired onComplete, but
                    // the caller gets the exception and no array.
                    collectRegistrations(response.registrations, pt, extras, respArray);
                }
            }
        }catch (AppSDKException e) {
            if(response != null) {
                ErrorInfoHelper.setCorrelationID(e, response.id);
            }

            // The operation type is stamped on the exception before rethrowing, so callers can
            // tell which call failed.
            ErrorInfoHelper.setOperationType(e, OperationType.LIST_REG);
            throw e;
        }

        return respArray;
    }

    /**
     * Sends a bare operation to the registration server. It sends no correlation id and no extras.
     * The raw response JSON is always returned, whatever its status code.
     */
    public final String sendOperation(SessionData sessionData, OperationType operationType) {
        RestRequest request = new RestRequest().setOperation(operationType);
        RestParams params = new RestParams()
                .setServerUrl(mAppSdkPlusConfig.regServerURL).setSessionData(sessionData)
                .setSessionKeys(mSessionKeys);

        JsonObject response = mRestClient.sendRequest(request.toJSON(),  params);
        RestResponse respObject = RestResponse.fromJSON(response);

        // Status "4430" on any operation, or "4000" on PURGE_USER_DATA, clears the active user's
        // cached data. It also fires DELETE_REG with empty data and null extras. With no active
        // user, only the listener is notified.
        if("4430".equals(respObject.statusCode) || ("4000".equals(respObject.statusCode) && OperationType.PURGE_USER_DATA == operationType)){
            String pid = AppSDKPlus.getActiveUser();
            if(pid != null) {
                UserDataCache.getInstance(mContext).setUserData(pid, null);
            }
            OperationResultListener.getInstance(mContext).onComplete(OperationResultListener.ListenerOperationType.DELETE_REG, new IOperationResultListener.OperationData(), null);
        }

        return response.toString();
    }

    /**
     * Delete the user's contextual data from the server.
     *
     * @param sessionData session data required to authenticate the user
     * @return A string containing the results of the operation
     */
    public String purgeUserData(SessionData sessionData) {
        return sendOperation(sessionData, OperationType.PURGE_USER_DATA);
    }

    /**
     * Delete the user's contextual data from the server.
     *
     * @param sessionData session data required to authenticate the user
     * @return A string containing the results of the operation
     */
    @Deprecated
    public String purgeUserData(Activity activity, SessionData sessionData) {
        return purgeUserData(sessionData);
    }

    @Deprecated
    public void hasPlatformAuthenticator(final Activity activity){
        ActivityProxy activityProxy = createActivityProxy(activity);

        try {
            hasPlatformAuthenticator(activityProxy);
        } finally {
            activityProxy.finish();
        }
    }

    public abstract void hasPlatformAuthenticator(final ActivityProxy activityProxy);


    /**
     * Authenticates the user.
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param sessionData session data required to authenticate the user
     * @param extras extra data for this app
     * @return AuthenticationData object containing user credentials
     */
    @Deprecated
    public abstract AuthenticationData authenticate(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras);

    /**
     * Authenticates the user.
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param sessionData session data required to authenticate the user
     * @return AuthenticationData object containing user credentials
     */
    @Deprecated
    public AuthenticationData authenticate(ActivityProxy activityProxy, SessionData sessionData) {
        return authenticate(activityProxy, sessionData, null);
    }

    /**
     * Authenticates the user.
     *
     * @deprecated Use {@link #authenticate(ActivityProxy, SessionData, HashMap)}
     *
     * @param activity Activity for this operation
     * @param sessionData session data required to authenticate the user
     * @param extras extra data for this app
     * @return AuthenticationData object containing user credentials
     */
    @Deprecated
    public AuthenticationData authenticate(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        AuthenticationData data = null;
        ActivityProxy activityProxy = createActivityProxy(activity);

        try {
            data = authenticate(activityProxy, sessionData, extras);
        } finally {
            activityProxy.finish();
        }

        return data;
    }

    /**
     * Authenticates the user.
     *
     * @deprecated Use {@link #authenticate(ActivityProxy, SessionData, HashMap)}
     *
     * @param activity Activity for this operation
     * @param sessionData session data required to authenticate the user
     * @return AuthenticationData object containing user credentials
     */
    @Deprecated
    public AuthenticationData authenticate(Activity activity, SessionData sessionData) {
        return authenticate(activity, sessionData, null);
    }

    /**
     * @param extras extra data for this app
     * @param handle authenticator handle from the server response
     *
     * @return TRUE, if the authenticator given by handle is present in the excludeAuthenticators list
     */
    public static boolean isExcludedAuthenticator(String handle, HashMap<String, String> extras){
        // Without the extra, or with null extras, nothing is decoded and the result is false.
        if(extras != null && extras.containsKey(EXTRA_KEY_EXCLUDE_AUTHENTICATORS)){
            byte [] bytes = handle.getBytes(Charsets.utf8Charset);
            byte [] decoded_bytes = Base64.decode(bytes, Base64.URL_SAFE);
            JsonElement tmp = JsonParser.parseString(new String(decoded_bytes, Charsets.utf8Charset));

            String authenticatorIdents = tmp.getAsJsonArray().get(1).getAsString();
            if (extras.containsKey(EXTRA_KEY_EXCLUDE_AUTHENTICATORS)) {
                String excludedIds = extras.get(EXTRA_KEY_EXCLUDE_AUTHENTICATORS);
                if (excludedIds != null) {
                    JsonArray removedIdsJSON = JsonParser.parseString(excludedIds).getAsJsonArray();

                    for (JsonElement id : removedIdsJSON) {
                        // Comparison is exact and case-sensitive.
                        if (id.getAsString().equals(authenticatorIdents)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks if authentication is  possible.
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param sessionData session data required to authenticate the user
     * @param extras extra data for this app
     */
    @Deprecated
    public abstract void checkAuthPossible(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras);

    /**
     * Checks if authentication is  possible.
     *
     * @deprecated Use {@link #checkAuthPossible(ActivityProxy, SessionData, HashMap)}
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param sessionData session data required to authenticate the user
     */
    @Deprecated
    public void checkAuthPossible(ActivityProxy activityProxy, SessionData sessionData) {
        checkAuthPossible(activityProxy, sessionData, null);
    }

    /**
     * Checks if authentication is  possible.
     *
     * @deprecated Use {@link #checkAuthPossible(ActivityProxy, SessionData, HashMap)}
     *
     * @param extras extra data for this app
     * @param activity Activity for this operation
     * @param sessionData session data required to authenticate the user
     */
    @Deprecated
    public void checkAuthPossible(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);

        try {
            checkAuthPossible(activityProxy, sessionData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    /**
     * Checks if authentication is  possible.
     *
     * @deprecated Use {@link #checkAuthPossible(ActivityProxy, SessionData, HashMap)}
     *
     * @param activity Activity for this operation
     * @param sessionData session data required to authenticate the user
     */
    @Deprecated
    public void checkAuthPossible(Activity activity, SessionData sessionData) {
        checkAuthPossible(activity, sessionData, null);
    }

    /**
     * Checks if authentication is  possible.
     *
     * @param userName the userName of the user account
     * @param deviceId the device id of the user account
     */
    public abstract void checkAuthPossible(ActivityProxy activityProxy, String userName, String deviceId);

    /**
     * Checks if authentication is  possible.
     * <p>
     * @deprecated Use {@link #checkAuthPossible(ActivityProxy, String, String)}
     *
     * @param userName the userName of the user account
     */
    @Deprecated
    public void checkAuthPossible(ActivityProxy activityProxy, String userName) {
        checkAuthPossible(activityProxy, userName, null);
    }

    /**
     * Checks if authentication is  possible.
     * <p>
     * @deprecated Use {@link #checkAuthPossible(ActivityProxy, String, String)}
     *
     * @param userName the userName of the user account
     */
    @Deprecated
    public void checkAuthPossible(Activity activity, String userName) {
        checkAuthPossible(activity, userName, null);
    }

    /**
     * Checks if authentication is  possible.
     * <p>
     * @deprecated Use {@link #checkAuthPossible(ActivityProxy, String, String)}
     *
     * @param userName the userName of the user account
     * @param deviceId the device id of the user account
     */
    @Deprecated
    public void checkAuthPossible(Activity activity, String userName, String deviceId) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            checkAuthPossible(activityProxy, userName, deviceId);
        } finally {
            activityProxy.finish();
        }
    }

    /**
     * Checks if registration  is  possible.
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param sessionData session data required to register the user
     */
    public void checkRegPossible(ActivityProxy activityProxy, SessionData sessionData) {
        // The AuthenticationData from the full overload is discarded.
        checkRegPossible(activityProxy, sessionData, null);
    }

    public abstract AuthenticationData checkRegPossible(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras);

    /**
     * Checks if registration  is  possible.
     *
     * @deprecated Use {@link #checkRegPossible(ActivityProxy, SessionData)}
     *
     * @param activity Activity for running from context
     * @param sessionData session data required to register the user
     */
    @Deprecated
    public AuthenticationData checkRegPossible(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        AuthenticationData authData = null;
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            authData = checkRegPossible(activityProxy, sessionData, extras);
        } finally {
            activityProxy.finish();
        }

        return authData;
    }

    /**
     * Checks if registration  is  possible.
     *
     * @param activity Activity for running from context
     * @param sessionData session data required to register the user
     */
    @Deprecated
    public void checkRegPossible(Activity activity, SessionData sessionData) {
        checkRegPossible(activity, sessionData, null);
    }

    /**
     * Checks if transaction (sign what you see) is  possible.
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param sessionData session data required to register the user
     * @param transactionText canonical text for transaction data returned by the server
     * @param extras extra data for this app
     */
    @Deprecated
    public abstract void checkTransPossible(ActivityProxy activityProxy, SessionData sessionData,
                                            String transactionText, HashMap<String, String> extras);

    /**
     * Checks if transaction (sign what you see) is  possible.
     *
     * @deprecated Use {@link #checkTransPossible(ActivityProxy, SessionData, String, HashMap)}
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param sessionData session data required to register the user
     * @param transactionText canonical text for transaction data returned by the server
     */
    @Deprecated
    public void checkTransPossible(ActivityProxy activityProxy, SessionData sessionData, String transactionText) {
        checkTransPossible(activityProxy, sessionData, transactionText, null);
    }

    /**
     * Checks if transaction (sign what you see) is  possible.
     *
     * @deprecated Use {@link #checkTransPossible(ActivityProxy, SessionData, String, HashMap)}
     *
     * @param activity Activity for running from context
     * @param sessionData session data required to register the user
     * @param transactionText canonical text for transaction data returned by the server
     * @param extras extra data for this app
     */
    @Deprecated
    public void checkTransPossible(Activity activity, SessionData sessionData, String transactionText, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            checkTransPossible(activityProxy, sessionData, transactionText, extras);
        } finally {
            activityProxy.finish();
        }
    }

    /**
     * Checks if transaction (sign what you see) is  possible.
     *
     * @deprecated Use {@link #checkTransPossible(ActivityProxy, SessionData, String, HashMap)}
     *
     * @param activity Activity for this operation
     * @param sessionData session data required to register the user
     * @param transactionText canonical text for transaction data returned by the server
     */
    @Deprecated
    public void checkTransPossible(Activity activity, SessionData sessionData, String transactionText) {
        checkTransPossible(activity, sessionData, transactionText, null);
    }

    /**
     * Clears all the registrations for the specific user and deviceID(optional).
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param userName the userName of the user account
     * @param deviceId the deviceID of the user device(optional)
     */
    public abstract void clearLocalRegistrations(ActivityProxy activityProxy, String userName, String deviceId);

    /**
     * Clears all the registrations for the specific user.
     *
     * @param activityProxy ActivityProxy object returned by <code>createActivityProxy</code>
     * @param userName the userName of the user account
     */
    public void clearLocalRegistrations(ActivityProxy activityProxy, String userName) {
        clearLocalRegistrations(activityProxy, userName, null);
    }

    /**
     * Clears all the registrations for the specific user and deviceID(optional).
     *
     * @deprecated Use {@link #clearLocalRegistrations(ActivityProxy, String, String)}
     *
     * @param activity Activity for this operation
     * @param userName the userName of the user account
     * @param deviceId the deviceID of the user device(optional)
     */
    @Deprecated
    public void clearLocalRegistrations(Activity activity, String userName, String deviceId) {
        ActivityProxy activityProxy = createActivityProxy(activity);

        try {
            clearLocalRegistrations(activityProxy, userName, deviceId);
        }finally {
            activityProxy.finish();
        }
    }

    /**
     * Clears all the registrations for the specific user.
     *
     * @deprecated Use {@link #clearLocalRegistrations(ActivityProxy, String, String)}
     *
     * @param activity Activity for this operation
     * @param userName the userName of the user account
     */
    @Deprecated
    public void clearLocalRegistrations(Activity activity, String userName) {
        clearLocalRegistrations(activity, userName, null);
    }

    public abstract void updateRegistration(ActivityProxy activityProxy, SessionData sessionData, String registrationId,
                                            RegData regData, HashMap<String, String> extras);

    @Deprecated
    public void updateRegistration(Activity activity, SessionData sessionData, String registrationId,
                                   RegData regData, HashMap<String, String> extras){
        ActivityProxy activityProxy = createActivityProxy(activity);

        try{
            updateRegistration(activityProxy, sessionData, registrationId, regData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    public abstract void deleteAllRegistrations(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras);

    @Deprecated
    public void deleteAllRegistrations(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);

        try{
            deleteAllRegistrations(activityProxy, sessionData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    public abstract void deleteRegistration(ActivityProxy activityProxy, SessionData sessionData, String registrationId, HashMap<String, String> extras);

    @Deprecated
    public void deleteRegistration(Activity activity, SessionData sessionData, String registrationId, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);

        try{
            deleteRegistration(activityProxy, sessionData, registrationId, extras);
        } finally {
            activityProxy.finish();
        }
    }

    /**
     * Lists out-of-band pending authentications from the authentication server, not the
     * registration server. Returns null, not an empty list, when the response has no pendingAuths
     * field.
     */
    public List<PendingAuth> getPendingAuths(SessionData sessionData, HashMap<String, String> extras){
        RestResponse response = null;
        try {
            RestRequest request = new RestRequest().setOperation(OperationType.LIST_OOB_AUTH).setCorrelationId(getCorrelationID(extras));
            RestParams params = new RestParams()
                    .setServerUrl(mAppSdkPlusConfig.authServerURL).setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys).setExtras(extras);

            // Only the exact string "true" narrows the query to this device. It does so by sending
            // this device's id and this app's name.
            if(extras != null && extras.containsKey(EXTRA_KEY_CURRENT_DEVICE_ONLY) && "true".equals(extras.get(EXTRA_KEY_CURRENT_DEVICE_ONLY))) {
                request.setDeviceId(new DeviceIDUtil(mContext).getDeviceId())
                        .setAppName(new App().computeForThisApp(mContext).name);
            }
            JsonObject jsonObject = mRestClient.sendRequest(request.toJSON(), params);
            response = RestResponse.fromJSON(jsonObject);

            ArrayList<PendingAuth> pendingAuths = null;
            if(response.pendingAuths != null){
                pendingAuths = new ArrayList<PendingAuth>();
                // Each server entry is converted and appended to the list by the collector.
                response.pendingAuths.forEach(new PendingAuthCollector(pendingAuths));
            }

            return pendingAuths;
        }catch (AppSDKException e) {
            // The server id of the response, when one was received, becomes the exception's
            // correlation id.
            if(response != null) {
                ErrorInfoHelper.setCorrelationID(e, response.id);
            }

            ErrorInfoHelper.setOperationType(e, OperationType.LIST_OOB_AUTH);
            throw e;
        }
    }

    public Fragment manageRegistrations(Context context, SessionData sessionData){
        return manageRegistrations(context, sessionData, null);
    }

    /**
     * Builds the registration-management screen around a new SDK instance. That instance shares
     * this config object and the given session data and extras.
     */
    public Fragment manageRegistrations(Context context, SessionData sessionData, HashMap<String, String> extras){
        // (The shrinker left a store of a fresh shared instance of a merged helper class here
        // that nothing reads; that class stays out of the build.)
        SdkSessionStore sessionStore = new SdkSessionStore();
        sessionStore.config = mAppSdkPlusConfig;
        sessionStore.sessionData = sessionData;
        sessionStore.extras = extras;
        // A new session-data listener is added to the global listeners on every call, and this
        // method never removes it.
        OperationResultListener.addInstance(new SessionDataListener(sessionStore));
        // The fragment's SDK uses the application context, so the fragment does not keep the
        // passed Activity alive through it.
        sessionStore.appSdk = new AppSDKPlus(sessionStore.config, context.getApplicationContext());
        return new TokenDeregistrationFragment(sessionStore);
    }

    public Fragment getPendingAuthsFragment(Context context, SessionData sessionData, HashMap<String, String> extras){
        // (The shrinker left a store of a fresh shared instance of a merged helper class here
        // that nothing reads; that class stays out of the build.)
        // The pending-auths screen gets the config, session data and extras, but not an SDK
        // instance.
        AuthLauncher authLauncher = new AuthLauncher(mAppSdkPlusConfig, sessionData, extras);

        return new PendingAuthsFragment(authLauncher);
    }

    public Fragment getRegistrationFragment(Context context, SessionData sessionData, HashMap<String, String> extras){
        mAppSdkPlusConfig.protocolType.equals(ProtocolType.FIDO2);
        // (The shrinker left a store of a fresh shared instance of a merged helper class here
        // that nothing reads; that class stays out of the build.)
        // The registration context shares this config object. A new SDK instance built on the
        // application context does the work.
        RegistrationContext registrationContext = new RegistrationContext(mAppSdkPlusConfig, sessionData, extras);
        registrationContext.sdk = new AppSDKPlus(mAppSdkPlusConfig, context.getApplicationContext());

        return new RegisterFragment(registrationContext);
    }

    /**
     * Sets the session data keys used for subsequent requests.
     *
     * @param sessionKeys - list of session data keys to set
     */
    public void setSessionKeys(List<String> sessionKeys){
        // Stored by reference and read by every later request from this instance. Passing null
        // clears the keys for later requests.
        mSessionKeys = sessionKeys;
    }

    /**
     * Set sendDiscoveryInfo configuration.
     *
     * @param sendDiscoveryInfo flag to send DiscoveryInfo request
     */
    public void setSendDiscoveryInfo(boolean sendDiscoveryInfo){
        // Changes the shared config object, so the change also reaches SDK instances and fragments
        // already built from it.
        mAppSdkPlusConfig.sendDiscoveryInfo = sendDiscoveryInfo;
    }
}
