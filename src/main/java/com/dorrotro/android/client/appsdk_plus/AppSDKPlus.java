/*
 * Registration, authentication, rename, deletion and QR-code session setup each pair local
 * protocol work done by ClientAPI with round trips to a configured server through the inherited
 * mRestClient. Most operations follow the same path: build an RPData from the caller's extras map,
 * have clientApi create a protocol request, wrap it in a RestRequest, post it to the registration
 * or authentication URL, parse a RestResponse, and feed the server's message back into
 * clientApi.processResponse. Registration and authentication are two-phase (INIT then FINISH). The
 * rename, delete, registration and authentication paths report results to the
 * OperationResultListener singleton; on AppSDKException they attach correlation ID and operation
 * type before rethrowing. For registration and authentication, KeyLock is unlocked in a finally
 * block, and authentication timings go into the shared Tabulator.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDK2.Operation;
import com.dorrotro.android.client.appsdk.AppSDK2.RPData;
import com.dorrotro.android.client.appsdk.AppSDK2.ResponseData;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk.ExtensionList;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;
import com.dorrotro.android.client.appsdk.jsonapi.QuickData;
import com.dorrotro.android.client.appsdk_plus.IOperationResultListener.OperationData;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener.ListenerOperationType;
import com.dorrotro.android.client.appsdk_plus.RestResponse.ModeResult;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppUtils;
import com.dorrotro.android.client.utils.KeyLock;
import com.dorrotro.android.client.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * mAppSdkPlusConfig, mContext, mRestClient and mSessionKeys are not declared here, so they come
 * from IAppSDKPlus; every server call below reads its URLs, session keys and protocol type from
 * that shared configuration.
 */
public class AppSDKPlus extends IAppSDKPlus
{
    /**
     * Static, so one value is shared by every instance in the process; it is only read and written
     * through the two static accessors below and none of the operations in this class consult it.
     */
    public static String activeUser;
    public static final String AUTHENTICATOR_NAME = "authenticatorName";
    public static final String DESCRIPTION = "description";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String LAST_USED_TIMESTAMP = "lastUsedTimeStamp";
    public static final String HANDLE = "handle";

    //Metrics
    public final Tabulator tabulator = Tabulator.getInstance();
    public static final String INFO = "info";
    public static final String ID = "id";
    /**
     * Metric key; the authentication path records the measured round-trip time minus the
     * server-reported processing time under this name, once per phase.
     */
    public static final String NETWORK_TIME = "networkTime";
    /**
     * Timer key spanning a whole authentication; it is started only when the call is not a policy
     * check, and its metric is written only on the success path.
     */
    public static final String AUTH_TIME = "authTime";
    public static final String INIT_AUTH_TIME = "initAuthTime";
    public static final String FINISH_AUTH_TIME = "finishAuthTime";
    /**
     * Counter keys incremented in performAuthentication's catch block, chosen by which phase (INIT
     * or FINISH) was in progress when the AppSDKException was thrown.
     */
    public static final String INVALID_INIT_AUTH = "invalidInitAuth";
    public static final String INVALID_FINISH_AUTH = "invalidFinishAuth";

    /**
     * Chosen from the "qrType" extra with QRType.valueOf, so the string must match a constant name
     * exactly; any other value throws IllegalArgumentException, which createQRCodeSession turns
     * into an INVALID_QR error.
     */
    public enum QRType {
        APP_RP_SPECIFIC,
        APP_ANY_RP,
        UNIVERSAL_RP_SPECIFIC,
        UNIVERSAL_ANY_RP
    }

    /**
     * Built once per instance with the configured protocol type; it creates the protocol requests
     * sent to the server and processes the server's replies locally.
     */
    public final ClientAPI clientApi;

    public AppSDKPlus(AppSdkPlusConfig sdkPlusConfig, Context context)
    {
        super(sdkPlusConfig, context);
        // Must follow the super call, because the base constructor is what makes mContext and
        // mAppSdkPlusConfig available to pass into ClientAPI.
        clientApi = new ClientAPI(mContext, sdkPlusConfig.protocolType);

    }

    /**
     * With checkPolicy true, the shared flows become possibility checks: performAuthentication
     * returns null after local processing and performRegistration never sends its FINISH request.
     * The raw HashMap is handed on unchecked to the String-typed initializer.
     */
    public static RPData createRpData(ActivityProxy activityProxy, boolean checkPolicy, boolean remote, HashMap extras)
    {
        RPData rpData = new RPData().setCallerActivityProxy(activityProxy)
                .setCheckPolicy(checkPolicy)
                .setRemote(remote);
        initRpDataWithExtras(rpData, extras);
        return rpData;
    }

    /**
     * A null map leaves rpData at its defaults. Only exact string values switch options, e.g.
     * "true" for qrSupported, "conditional" for userMediation, "false" for
     * fallbackToOlderFido2APIs; other values are ignored.
     */
    public static void initRpDataWithExtras(RPData rpData, HashMap<String, String> extras)
    {
        if (extras == null)
            return;
        if (extras.containsKey("userDisplayName"))
            rpData.userDisplayName = extras.get("userDisplayName");
        if (extras.containsKey("userName"))
            rpData.userName = extras.get("userName");
        // Assigned on every call, so qrSupported ends up false whenever the key is absent or holds
        // anything but exactly "true".
        rpData.qrSupported = "true".equals(extras.get("qrSupported"));

        if (extras.containsKey("extensions"))
        {
            // The value must be JSON text whose root is an array; Gson's getAsJsonArray throws
            // IllegalStateException for an object or primitive root.
            JsonArray extArray= JsonParser.parseString(extras.get("extensions")).getAsJsonArray();
            rpData.extensions = new ExtensionList(extArray);
        }

        // quickAuthEnable takes precedence: with {"quickAuthEnable":"true","quickAuthData":"..."}
        // an empty QuickData is created and quickAuthData is never parsed.
        if ("true".equals(extras.get("quickAuthEnable")))
            rpData.quickData = new QuickData();
        else if (extras.containsKey("quickAuthData"))
            rpData.quickData = QuickData.fromJson(extras.get("quickAuthData"));

        if ("conditional".equals(extras.get("userMediation")))
            rpData.setSharedPasskeyEnabled(true);

        if ("true".equals(extras.get("preferImmediatelyAvailableCredentials")))
            rpData.setPreferImmediatelyAvailableCredential(true);

        // Only an explicit "false" turns the fallback off; an absent key keeps whatever default
        // RPData already has.
        if ("false".equals(extras.get("fallbackToOlderFido2APIs")))
            rpData.setFallbackOlderFido(false);
    }

    public static String getActiveUser() {
        return activeUser;
    }


    public static void setActiveUser(String activeUser) {
        AppSDKPlus.activeUser = activeUser;
    }

    /**
     * Passing OOB_AUTH makes createQRCodeSession use START_OOB_AUTH and the authentication server
     * URL.
     */
    public QRCodeSession getQRCodeForAuth(SessionData sessionData, HashMap<String, String> extras)
    {
        QRCodeSession session = createQRCodeSession(sessionData, Operation.OOB_AUTH, extras);
        return session;
    }

    /**
     * OOB_REG is the only operation that makes createQRCodeSession use START_OOB_REG and the
     * registration server URL.
     */
    public QRCodeSession getQRCodeForReg(SessionData sessionData, HashMap<String, String> extras)
    {
        return createQRCodeSession(sessionData, Operation.OOB_REG, extras);
    }

    /**
     * Purely local: delegated to clientApi with no server round trip and no listener notification.
     */
    @Override
    public void clearLocalRegistrations(ActivityProxy activityProxy, String rpId, String policyId)
    {
        clientApi.clearLocalRegistrations(activityProxy, rpId, policyId);
    }

    @Override
    @Deprecated
    public AuthenticationData authenticate(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras)
    {
        // A null transaction content and checkPolicy false make this a full two-phase
        // authentication with no transaction text.
        RPData rpData = createRpData(activityProxy, false, mAppSdkPlusConfig.remote, extras);
        return performAuthentication(sessionData, null, rpData, extras);
    }

    @Override
    public AuthenticationData register(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras)
    {
        RPData rpData = createRpData(activityProxy, false, mAppSdkPlusConfig.remote, extras);
        return performRegistration(sessionData, rpData, extras);
    }

    /**
     * Returns nothing on success; absence of a platform authenticator is reported only by throwing
     * NO_MATCH.
     */
    @Override
    public void hasPlatformAuthenticator(ActivityProxy activityProxy)
    {
        boolean result = clientApi.appSdk.hasPlatformAuthenticator(activityProxy);
        if (!result)
        {
            throw new AppSDKException(ResultType.NO_MATCH);
        }
    }

    @Override
    public void checkAuthPossible(ActivityProxy activityProxy, String appId, String policyId)
    {
        // Local check through clientApi only; the session-based overload below instead runs the
        // server INIT round trip.
        clientApi.checkAuthPossible(activityProxy, appId, policyId);
    }

    @Override
    @Deprecated
    public void checkAuthPossible(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras)
    {
        // checkPolicy true means the INIT request is sent and the reply processed locally, but no
        // FINISH is sent; the null result of performAuthentication is discarded, so only an
        // exception signals that authentication is not possible.
        RPData rpData = createRpData(activityProxy, true, mAppSdkPlusConfig.remote, extras);
        performAuthentication(sessionData, null, rpData, extras);
    }

    @Override
    public AuthenticationData checkRegPossible(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras)
    {
        // With checkPolicy true the result is either an AuthenticationData holding only
        // additionalInfo, or null when local processing produced no additional data.
        RPData rpData = createRpData(activityProxy, true, mAppSdkPlusConfig.remote, extras);
        return performRegistration(sessionData, rpData, extras);
    }

    @Override
    public void deleteRegistration(ActivityProxy activityProxy, SessionData sessionData, String registrationId, HashMap<String, String> extras)
    {
        // Rejected up front because a null or empty ID in performDeleteRegistration means "delete
        // every registration" rather than one.
        if (registrationId == null || registrationId.isEmpty())
        {
            throw new AppSDKException(ResultType.FAILURE, "Registration ID could not be empty");
        }
        performDeleteRegistration(activityProxy, sessionData, registrationId, extras);
    }

    @Override
    public void deleteAllRegistrations(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras)
    {
        // A null ID makes performDeleteRegistration send no handle, so the server request is
        // scoped by protocol family instead (or by neither when the protocol type is BOTH).
        performDeleteRegistration(activityProxy, sessionData, null, extras);
    }

    /**
     * Single round trip to the registration URL with the registration handle and regData; regData
     * must be non-null because toJsonArray is called on it. Success is reported to the listener as
     * RENAME_REG.
     */
    @Override
    public void updateRegistration(ActivityProxy activityProxy, SessionData sessionData, String registrationId, RegData regData, HashMap<String, String> extras)
    {
        RestResponse restResponse = null;
        try
        {
            RPData rpData = createRpData(activityProxy, false, mAppSdkPlusConfig.remote, extras);
            String request = clientApi.createRequest(Operation.UPDATE_REG, rpData);

            JsonObject appSdkServerRequest = new RestRequest()
                    .setOperation(OperationType.UPDATE_REG)
                    .setRequest(request)
                    .setHandle(registrationId)
                    .setRegData(regData.toJsonArray())
                    .setProtocolFamily(mAppSdkPlusConfig.protocolType.protocolName())
                    .setCorrelationId(getCorrelationID(extras))
                    .toJSON();

            JsonObject appSdkServerResponse;

            RestParams restParams = new RestParams()
                    .setServerUrl(mAppSdkPlusConfig.regServerURL)
                    .setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys)
                    .setExtras(extras);

            appSdkServerResponse = mRestClient.sendRequest(appSdkServerRequest, restParams);

            restResponse = RestResponse.fromJSON(appSdkServerResponse);

            // Any non-success result is collapsed into SERVER_ERROR, and no server status code or
            // additional error info is attached.
            if (ResultType.SUCCESS != restResponse.getResultType())
            {
                throw new AppSDKException(ResultType.SERVER_ERROR);
            }

            OperationData operationData = new OperationData();
            operationData.handle = registrationId;
            OperationResultListener.getInstance(mContext).onComplete(ListenerOperationType.RENAME_REG, operationData, extras);
        }
        catch (AppSDKException e)
        {
            // restResponse stays null when the failure happened before a reply was parsed, so a
            // correlation ID is attached only once the server has answered. Only AppSDKException
            // is caught; other runtime exceptions propagate without notifying the listener.
            if (restResponse != null)
            {
                ErrorInfoHelper.setCorrelationID(e,restResponse.id);
            }

            ErrorInfoHelper.setOperationType(e, OperationType.UPDATE_REG);
            OperationResultListener.getInstance(mContext).onFailure(ListenerOperationType.RENAME_REG, e, extras);
            throw e;
        }
    }

    @Override
    @Deprecated
    public AuthenticationData transact(ActivityProxy activityProxy, SessionData sessionData, String transactionContent, HashMap<String, String> extras)
    {
        // Thrown as IllegalArgumentException before any RPData is built, so the listener's
        // onFailure is not called for this case.
        if (transactionContent == null || transactionContent.isEmpty())
        {
            throw new IllegalArgumentException("TransactionID could not be null or empty");
        }

        RPData rpData = createRpData(activityProxy, false, mAppSdkPlusConfig.remote, extras);
        return performAuthentication(sessionData, transactionContent, rpData, extras);
    }

    @Override
    @Deprecated
    public void checkTransPossible(ActivityProxy activityProxy, SessionData sessionData, String transactionContent, HashMap<String, String> extras)
    {
        if (transactionContent == null || transactionContent.isEmpty())
        {
            throw new IllegalArgumentException("TransactionID could not be null or empty");
        }

        // Same possibility check as checkAuthPossible, but the transaction text is sent with the
        // INIT request; the returned value is ignored.
        RPData rpData = createRpData(activityProxy, true, mAppSdkPlusConfig.remote, extras);
        performAuthentication(sessionData, transactionContent, rpData, extras);
    }

    @Deprecated
    public JSONObject discover(Activity activity)
    {
        // The proxy is created here and finished in the finally block, so it is released whether
        // discovery returns or throws.
        ActivityProxy activityProxy = createActivityProxy(activity);
        try
        {
            return discover(activityProxy);
        }
        finally
        {
            activityProxy.finish();
        }
    }

    public JSONObject discover(ActivityProxy activityProxy)
    {
        JSONObject discoveryData = clientApi.appSdk.discover(activityProxy);
        // A null discovery result is reported as FAILURE rather than returned.
        if (discoveryData == null)
        {
            throw new AppSDKException(ResultType.FAILURE);
        }

        Logger.i("AppSDKPlus", "Discovery Data: " + discoveryData);
        return discoveryData;
    }

    public String getDeviceId(){
        // A new DeviceIDUtil is built on every call; this method keeps no cached ID.
        DeviceIDUtil deviceIdUtil = new DeviceIDUtil(mContext);
        return deviceIdUtil.getDeviceId();
    }

    /**
     * OOB_REG selects START_OOB_REG and the registration URL; any other operation selects
     * START_OOB_AUTH and the authentication URL. The server must succeed and return a QR image
     * plus raw data or a status handle. Only IllegalArgumentException is caught and rewrapped as
     * INVALID_QR; an AppSDKException passes through without a correlation ID or a listener call.
     */
    public final QRCodeSession createQRCodeSession(SessionData sessionData, Operation operation, HashMap extras)
    {
        RestRequest appSdkRequest;
        RestResponse restResponse = null;
        String serverStatusCode = null;
        String url;
        String oobSessionHandle = null;
        ModeResult modeResult;
        final OperationType opType;
        if(operation.equals(Operation.OOB_REG))
        {
            opType = OperationType.START_OOB_REG;
            url = mAppSdkPlusConfig.regServerURL;
        }
        else
        {
            opType = OperationType.START_OOB_AUTH;
            url = mAppSdkPlusConfig.authServerURL;
        }
        try
        {
            QRType qrType = null;
            String qrWebUrl = null;

            if (extras != null)
            {
                if (extras.containsKey("qrType"))
                    qrType = QRType.valueOf((String) extras.get("qrType"));

                if (extras.containsKey("qrWebUrl"))
                    qrWebUrl = (String) extras.get("qrWebUrl");
            }
            appSdkRequest = new RestRequest().setOperation(opType)
                    .setOobMode(true, qrType, qrWebUrl, true)
                    .setCorrelationId(getCorrelationID(extras));

            if (extras != null && extras.containsKey("oobRefId"))
            {
                appSdkRequest.setOobRefId((String) extras.get("oobRefId"));
            }

            // Applied only for authentication; when the key is absent, get returns null and that
            // null is what is set.
            if (extras != null && opType == OperationType.START_OOB_AUTH)
            {
                appSdkRequest.setAuthNotificationText((String) extras.get("authNotificationText"));
            }

            // Unlike the other operations, extras are not placed into RestParams here.
            RestParams restParams = new RestParams().setServerUrl(url)
                    .setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys);

            JsonObject appSdkServerResponse = mRestClient.sendRequest(appSdkRequest.toJSON(), restParams);

            restResponse = RestResponse.fromJSON(appSdkServerResponse);
            serverStatusCode = restResponse.statusCode;

            if (ResultType.SUCCESS != restResponse.getResultType())
            {
                throw new AppSDKException(ResultType.SERVER_ERROR);
            }
            modeResult = restResponse.modeResult;
            oobSessionHandle = restResponse.oobStatusHandle;
            // Fails when both raw data and the status handle are null, or when the QR image is
            // null; e.g. raw data null, handle present and an image present passes.
            if ((null == modeResult.rawData && null == oobSessionHandle) || null == modeResult.qrCode.qrImage)
            {
                Logger.e("AppSDKPlus", "Server Error");
                throw new AppSDKException(ResultType.SERVER_ERROR);
            }
            // The session receives this instance, the server URL, rest client and extras along
            // with the response data, so it can carry on with the same server configuration.
            return new QRCodeSession(this, sessionData, modeResult, operation, oobSessionHandle, url, mRestClient, extras);
        }
        catch (IllegalArgumentException e)
        {
            // restResponse is null if the exception came before a reply was parsed (e.g. a bad
            // qrType), so correlation ID and additional info are set only when the server
            // answered.
            AppSDKException appSDKException = new AppSDKException(ResultType.INVALID_QR, "Failed to create bitmap", e);
            if(null != restResponse )
            {
                ErrorInfoHelper.setCorrelationID(appSDKException,restResponse.id);
                ErrorInfoHelper.setAdditionalErrorInfo(appSDKException,restResponse.additionalErrorInfo);
            }
            ErrorInfoHelper.setServerStatusCode(appSDKException,serverStatusCode);
            ErrorInfoHelper.setOperationType(appSDKException, opType);
            throw appSDKException;
        }
    }

    public AppSdkPlusConfig getAppSdkPlusConfig()
    {
        return mAppSdkPlusConfig;
    }

    /**
     * INIT_REG sends the locally created request; the server's message is processed locally, then,
     * unless checkPolicy is set, FINISH_REG sends the local response with a registration name. On
     * AppSDKException the phase reached and correlation ID are attached, the listener is told, and
     * the exception is rethrown.
     */
    public final AuthenticationData performRegistration(SessionData sessionData, RPData rpData, HashMap extras)
    {
        String status;
        JsonObject appSdkServerResponse;
        RestResponse regResponse = null;
        OperationType regOperationType = null;
        try
        {
            ClientAPI clientApi = this.clientApi;
            AuthenticationData authData = new AuthenticationData();
            String request;
            String response;
            RestRequest appSdkServerRequest;

            // Created before any server call; if this throws, regOperationType is still null when
            // the catch block records the operation type.
            request = clientApi.createRequest(Operation.REG, rpData);

            regOperationType = OperationType.INIT_REG;
            appSdkServerRequest = new RestRequest().setOperation(regOperationType)
                    .setDisplayName(rpData.userDisplayName)
                    .setCorrelationId(getCorrelationID(extras))
                    .setRequest(request);

            RestParams restParams = new RestParams().setServerUrl(mAppSdkPlusConfig.regServerURL)
                    .setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys)
                    .setExtras(extras);

            appSdkServerResponse = mRestClient.sendRequest(appSdkServerRequest.toJSON(), restParams);


            regResponse = RestResponse.fromJSON(appSdkServerResponse);
            status = regResponse.message;

            // Both a SUCCESS result and a non-null message are required, since the message is what
            // clientApi must process next.
            if (ResultType.SUCCESS != regResponse.getResultType() || null == status)
            {
                AppSDKException appSDKException = new AppSDKException(ResultType.SERVER_ERROR);
                ErrorInfoHelper.setServerStatusCode(appSDKException, regResponse.statusCode);
                ErrorInfoHelper.setAdditionalErrorInfo(appSDKException, regResponse.additionalErrorInfo);
                throw appSDKException;
            }

            // Channel bindings read from the INIT RestParams are copied into rpData before local
            // processing, so the response is checked against them.
            rpData.channelBindings = restParams.getChannelBindings();
            // The lock is activated only for a real registration, yet the finally block unlocks it
            // in both cases.
            if (!rpData.checkPolicy)
                KeyLock.getInstance().activate();

            ResponseData respData = clientApi.processResponse(rpData, status);
            response = respData.message;

            String registrationName = null;
            // Policy-check branch: no FINISH request is sent, and the caller gets additionalInfo
            // or null depending on what local processing returned.
            if (rpData.checkPolicy)
            {
                if (null != respData.additionalData)
                {
                    authData = new AuthenticationData();
                    authData.additionalInfo = respData.additionalData;
                }
                else
                {
                    authData = null;
                }
            }
            else
            {

                // A caller-supplied name wins; otherwise one is generated from the local
                // response's additional data.
                if (null != extras && extras.containsKey("registrationName"))
                {
                    registrationName = (String) extras.get("registrationName");
                }
                else
                {
                    registrationName = respData.generateRegName(respData.additionalData, mContext);
                }

                regOperationType = OperationType.FINISH_REG;
                // The FINISH request carries the registration name and the locally produced
                // response; no correlation ID is set on it, unlike the INIT request.
                appSdkServerRequest = new RestRequest().setOperation(regOperationType)
                        .setAuthenticatorName(registrationName)
                        .setRequest(response);

                restParams = new RestParams().setServerUrl(mAppSdkPlusConfig.regServerURL)
                        .setSessionData(sessionData)
                        .setSessionKeys(mSessionKeys)
                        .setExtras(extras);
                appSdkServerResponse = mRestClient.sendRequest(appSdkServerRequest.toJSON(), restParams);

                regResponse = RestResponse.fromJSON(appSdkServerResponse);
                String finishRegResponse = regResponse.message;
                // The FINISH message is processed locally before the result type is checked, so
                // processing runs even when the server reports failure; it may still throw.
                if (finishRegResponse != null)
                {
                    if (restParams.getChannelBindings() != null)
                    rpData.channelBindings = restParams.getChannelBindings();

                    // the result of processing is not used
                    clientApi.processResponse(rpData, finishRegResponse);
                }

                ResultType resultType = regResponse.getResultType();
                if(resultType != ResultType.SUCCESS)
                {
                    AppSDKException appSDKException = new AppSDKException(resultType);
                    // For status code 4402 the exception also gets the app's facet ID for the
                    // configured protocol; for any other protocol type the switch leaves facetId
                    // null.
                    if ("4402".equals(regResponse.statusCode))
                    {
                        String facetId = null;
                        switch (mAppSdkPlusConfig.protocolType)
                        {
                            case UAF:
                                facetId = AppUtils.computeUafFacetId(mContext, null);
                                break;
                            case FIDO2:
                                facetId = AppUtils.computeFido2FacetID(mContext, null);
                                break;
                        }
                        ErrorInfoHelper.setFacetId(appSDKException, facetId);
                    }

                    ErrorInfoHelper.setServerStatusCode(appSDKException,regResponse.statusCode);
                    ErrorInfoHelper.setAdditionalErrorInfo(appSDKException, regResponse.additionalErrorInfo);
                    throw appSDKException;
                }

                // Quick data is parsed only when the caller asked for it through extras and the
                // server returned a FINISH message.
                if (rpData.quickData != null && finishRegResponse != null)
                    authData.quickData = QuickData.fromServer(finishRegResponse, mContext);

                // Session data is taken from the FINISH RestParams rather than the caller's
                // argument.
                authData.sessionData = restParams.getSessionData();
                authData.additionalInfo = regResponse.additionalInfo;
                authData.isPlatformAuthenticator = respData.isPlatformAuthenticator;

                OperationData operationData = new OperationData();
                operationData.protocolFamily = respData.protocolFamily.protocolName();
                operationData.additionalInfo = authData.additionalInfo;
                operationData.quickData = authData.quickData;
                // Derived only from the local flag: true reports "platform", false reports
                // "cross-platform".
                operationData.authenticatorAttachment = authData.isPlatformAuthenticator ?
                        "platform" : "cross-platform";

                // Writes into the caller's own extras map, adding the default key name only for
                // the "web" protocol family with quick data and only if the key is not already
                // present.
                if ("web".equals(operationData.protocolFamily) && authData.quickData != null && !extras.containsKey("quickAuthDataKeyName"))//for WEB
                {
                    extras.put("quickAuthDataKeyName", "dataFido2");
                }

                OperationResultListener.getInstance(mContext).onComplete(ListenerOperationType.REG, operationData, extras);

            }

            return authData;
        }
        catch (AppSDKException e)
        {
            // regResponse holds the last parsed reply, so once FINISH was reached the correlation
            // ID comes from the FINISH response; regOperationType likewise names the phase that
            // failed.
            if (regResponse != null)
            {
                ErrorInfoHelper.setCorrelationID(e,regResponse.id);
            }

            ErrorInfoHelper.setOperationType(e, regOperationType);
            OperationResultListener.getInstance(mContext).onFailure(ListenerOperationType.REG, e, extras);
            throw e;
        } finally
        {
            // Runs on every exit, including the policy-check path where activate was never called.
            KeyLock.getInstance().unlock();
        }

    }

    /**
     * A null request skips INIT and processes a null status locally. checkPolicy returns null
     * after local processing; otherwise FINISH_AUTH goes to the decoded return URL or the auth
     * URL, quick data and user name are added, and the listener gets AUTH. Timers and KeyLock are
     * always closed in finally.
     */
    public final AuthenticationData performAuthentication(SessionData sessionData, String transactionContent, RPData rpData, HashMap extras)
    {
        ClientAPI clientApi = this.clientApi;
        AuthenticationData authData = new AuthenticationData();
        // Starts as an empty RestResponse so that returnURL, additionalData and the catch block
        // can read it even when INIT is skipped.
        RestResponse authResponse = new RestResponse();
        String request;
        String response;
        OperationType authOperationType = null;


        Long initTime, finishTime, networkRespTime;
        initTime = finishTime = 0L;
        networkRespTime = 0L;
        RestParams restParams = new RestParams();

        // Timing is skipped for policy checks so that they do not count as authentications in the
        // metrics.
        if (!rpData.checkPolicy)
            tabulator.startTimer(AUTH_TIME);

        try
        {
            request = clientApi.createRequest(Operation.AUTH, rpData);
            String status = null;

            // With no request, no INIT call is made, authOperationType stays null, and
            // processResponse receives a null status.
            if (request == null)
            {
                //Automatically omit empty requests from the client
                status = null;
            } else
            {
                authOperationType = OperationType.INIT_AUTH;
                RestRequest appSdkServerRequest = new RestRequest().setOperation(authOperationType)
                        .setRequest(request)
                        .setTransactionId(transactionContent)
                        .setCorrelationId(getCorrelationID(extras));

                restParams = new RestParams().setServerUrl(mAppSdkPlusConfig.authServerURL)
                        .setSessionData(sessionData)
                        .setSessionKeys(mSessionKeys)
                        .setExtras(extras);

                if (!rpData.checkPolicy)
                    tabulator.startTimer(INIT_AUTH_TIME);
                JsonObject appSdkServerResponse = mRestClient.sendRequest(appSdkServerRequest.toJSON(), restParams);
                authResponse = RestResponse.fromJSON(appSdkServerResponse);


                if (!rpData.checkPolicy)
                {
                    // The NETWORK_TIME value is the measured time minus the server-reported time;
                    // e.g. a measured 350 with a reported 120 records 230. It is skipped when the
                    // server sends no processing time.
                    initTime = tabulator.updateMetricTime(mContext, INIT_AUTH_TIME);
                    networkRespTime = authResponse.serverProcessingTime;
                    if( networkRespTime != null )
                        tabulator.updateMetric(mContext, NETWORK_TIME, initTime - networkRespTime);
                }

                // The server's own result type is passed through, along with its status code and
                // additional error info.
                if (ResultType.SUCCESS != authResponse.getResultType())
                {
                    AppSDKException appSDKException = new AppSDKException(authResponse.getResultType());
                    ErrorInfoHelper.setServerStatusCode(appSDKException, authResponse.statusCode);
                    ErrorInfoHelper.setAdditionalErrorInfo(appSDKException, authResponse.additionalErrorInfo);
                    throw appSDKException;
                }

                status = authResponse.message;
                if (null == status)
                {
                    throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE);
                }

                // Bindings are replaced only when the rest call produced some, so any value
                // already on rpData is kept otherwise.
                if (restParams.getChannelBindings() != null)
                    rpData.channelBindings = restParams.getChannelBindings();
            }
            if (!rpData.checkPolicy)
                KeyLock.getInstance().activate();

            ResponseData respData = clientApi.processResponse(rpData, status);
            response = respData.message;

            // Policy checks end here, after local processing, without sending FINISH.
            if (rpData.checkPolicy)
            {
                return null;
            } else
            {
                String additionalData = null;
                List<String> stateCookies = null;
                String tlsCert = null;

                // The TLS certificate, additional data and state cookies from the INIT exchange
                // are forwarded to FINISH only when INIT actually ran; otherwise all three stay
                // null.
                if (status != null)
                {
                    tlsCert = restParams.getTlsCert();
                    additionalData = authResponse.additionalData;
                    stateCookies = restParams.getStateCookie();
                }

                String returnURL = authResponse.returnURL;

                String url = null;
                if (returnURL != null)
                {
                    try
                    {
                        // Percent-decodes the server-supplied URL, e.g. a%2Fb becomes a/b; UTF-8
                        // is a charset every Java platform must support, so the catch is not
                        // expected to run.
                        url = URLDecoder.decode(returnURL, "UTF-8");
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE, e);
                    }
                }
                // An absent, or decoded-empty, return URL falls back to the configured
                // authentication URL.
                if (url == null || url.isEmpty())
                    url = mAppSdkPlusConfig.authServerURL;

                authOperationType = OperationType.FINISH_AUTH;
                // The FINISH request carries the local response and transaction text but no
                // correlation ID.
                JsonObject appSdkServerRequest = new RestRequest().setOperation(authOperationType)
                        .setRequest(response)
                        .setAdditionalData(additionalData)
                        .setTransactionId(transactionContent)
                        .toJSON();

                restParams = new RestParams().setServerUrl(url)
                        .setSessionData(sessionData)
                        .setSessionKeys(mSessionKeys)
                        .setStateCookie(stateCookies)
                        .setTlsCert(tlsCert)
                        .setExtras(extras);

                tabulator.startTimer(FINISH_AUTH_TIME);
                JsonObject appSdkServerResponse = mRestClient.sendRequest(appSdkServerRequest, restParams);

                authResponse = RestResponse.fromJSON(appSdkServerResponse);

                finishTime = tabulator.updateMetricTime(mContext, FINISH_AUTH_TIME);
                networkRespTime = authResponse.serverProcessingTime;
                if(networkRespTime != null)
                    tabulator.updateMetric(mContext, NETWORK_TIME,
                            finishTime - networkRespTime);

                String finishAuthResponse = authResponse.message;
                // The FINISH message is processed locally before the result type is checked; its
                // result is not used, but it can throw.
                if (finishAuthResponse != null)
                {
                    if (restParams.getChannelBindings() != null)
                        rpData.channelBindings = restParams.getChannelBindings();
                    clientApi.processResponse(rpData, finishAuthResponse);
                }
                ResultType resultType = authResponse.getResultType();
                if (ResultType.SUCCESS != resultType)
                {
                    AppSDKException appSDKException = new AppSDKException(resultType);
                    // Status code 4402 adds the facet ID for UAF or FIDO2; any other protocol type
                    // leaves it null.
                    if ("4402".equals(authResponse.statusCode))
                    {
                        String facetId = null;
                        switch (mAppSdkPlusConfig.protocolType)
                        {
                            case UAF:
                                facetId = AppUtils.computeUafFacetId(mContext, null);
                                break;
                            case FIDO2:
                                facetId = AppUtils.computeFido2FacetID(mContext, null);
                                break;
                        }
                        ErrorInfoHelper.setFacetId(appSDKException, facetId);
                    }
                    ErrorInfoHelper.setServerStatusCode(appSDKException,authResponse.statusCode);
                    ErrorInfoHelper.setAdditionalErrorInfo(appSDKException, authResponse.additionalErrorInfo);
                    throw appSDKException;
                }

                if (rpData.quickData != null && finishAuthResponse != null)
                {
                    authData.quickData = QuickData.fromServer(finishAuthResponse, mContext);
                }

                authData.sessionData = restParams.getSessionData();
                authData.additionalInfo = authResponse.additionalInfo;

                // profileData stays null unless the server returned a user name.
                if(authResponse.userName != null)
                {
                    authData.profileData = new HashMap<>();
                    authData.profileData.put("userName", authResponse.userName);
                }

                // Reached only on the success path, so failed or policy-check calls never record
                // AUTH_TIME.
                tabulator.updateMetricTime(mContext, AUTH_TIME);

                IOperationResultListener.OperationData operationData = new IOperationResultListener.OperationData();
                operationData.protocolFamily = respData.protocolFamily.protocolName();
                operationData.additionalInfo = authData.additionalInfo;
                operationData.quickData = authData.quickData;
                operationData.username = authResponse.userName;
                OperationResultListener.getInstance(mContext).onComplete(ListenerOperationType.AUTH, operationData, extras);

                return authData;
            }
        }
        catch (AppSDKException e)
        {
            // Neither counter moves when the failure came before INIT started (e.g. createRequest
            // threw) or when INIT was skipped and local processing failed.
            if(authOperationType == OperationType.INIT_AUTH)
                tabulator.updateMetric(mContext, INVALID_INIT_AUTH);

            if(authOperationType == OperationType.FINISH_AUTH)
                tabulator.updateMetric(mContext, INVALID_FINISH_AUTH);

            ErrorInfoHelper.setOperationType(e,authOperationType);

            if(authResponse != null)
            {
                ErrorInfoHelper.setCorrelationID(e,authResponse.id);
            }

            OperationResultListener.getInstance(mContext).onFailure(ListenerOperationType.AUTH, e, extras);
            throw e;
        }
        finally
        {
            // Unlocks KeyLock and ends all three timers on every exit, whether or not each timer
            // was started.
            KeyLock.getInstance().unlock();

            tabulator.endTimer(INIT_AUTH_TIME);
            tabulator.endTimer(FINISH_AUTH_TIME);
            tabulator.endTimer(AUTH_TIME);
        }
    }

    /**
     * One DELETE_REG round trip: a non-empty regInstanceId is sent as the handle, otherwise the
     * protocol family scopes the request. Status codes 4000 and 4003 are accepted, 4430 maps to
     * SERVER_USER_NOT_FOUND, and any other code maps to SERVER_ERROR. The reply message is then
     * processed locally, and the listener is told on success or failure.
     */
    public final void performDeleteRegistration(ActivityProxy activityProxy, SessionData sessionData, String regInstanceId, HashMap extras)
    {
        ClientAPI clientApi = this.clientApi;
        OperationType regOperationType;
        RestResponse restResponse = null;
        try
        {

            String request;
            regOperationType = OperationType.DELETE_REG;
            RPData rpData = createRpData(activityProxy, false, mAppSdkPlusConfig.remote, extras);

            // The request is created before clientApi builds its payload, which is attached
            // afterwards with setRequest.
            RestRequest appSdkServerRequest = new RestRequest().setOperation(regOperationType).setCorrelationId(getCorrelationID(extras));

            RestParams restParams = new RestParams()
                    .setServerUrl(mAppSdkPlusConfig.regServerURL)
                    .setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys)
                    .setExtras(extras);

            request = clientApi.createRequest(Operation.DELETE_REG, rpData);

            JsonObject appSdkServerResponse;

            appSdkServerRequest.setRequest(request);

            // When the protocol type is BOTH and no ID is given, neither a handle nor a protocol
            // family is sent.
            if(regInstanceId != null && !regInstanceId.isEmpty())
            {
                appSdkServerRequest.setHandle(regInstanceId);
            }else if (!mAppSdkPlusConfig.protocolType.equals(ProtocolType.BOTH))
                    {
                        appSdkServerRequest.setProtocolFamily(mAppSdkPlusConfig.protocolType.protocolName());
                    }

            appSdkServerResponse = mRestClient.sendRequest(appSdkServerRequest.toJSON(), restParams);

            restResponse = RestResponse.fromJSON(appSdkServerResponse);

            // A missing status code is treated as an invalid response, and is checked first so the
            // equals calls below never run on null.
            if (null == restResponse.statusCode)
            {
                throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE);
            }
            if (restResponse.statusCode.equals("4430"))
            {
                throw new AppSDKException(ResultType.SERVER_USER_NOT_FOUND);
            }

            else if (!restResponse.statusCode.equals("4000") && !restResponse.statusCode.equals("4003"))
            {
                throw new AppSDKException(ResultType.SERVER_ERROR);
            }

            String response = restResponse.message;

            if (response == null)
            {
                throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE);
            }

            try
            {
                clientApi.processResponse(rpData, response);
            }
            catch(AppSDKException e)
            {
                // a NOT_INSTALLED result is tolerated here
                if(  !e.getResultType().equals( ResultType.NOT_INSTALLED ))
                {
                    throw e;
                }
            }

            OperationData operationData = new OperationData();
            // Null for a delete-all call, so listeners can tell it apart from deleting one
            // registration.
            operationData.handle = regInstanceId;
            OperationResultListener.getInstance(mContext).onComplete(ListenerOperationType.DELETE_REG, operationData, extras);
        }
        catch (AppSDKException e)
        {
            // restResponse is null when the failure preceded the server reply, e.g. when
            // createRequest threw, so no correlation ID is attached then.
            if(restResponse != null)
            {
                ErrorInfoHelper.setCorrelationID(e,restResponse.id);
            }

            ErrorInfoHelper.setOperationType(e, OperationType.DELETE_REG);
            OperationResultListener.getInstance(mContext).onFailure(ListenerOperationType.DELETE_REG, e, extras);
            throw e;
        }
    }
}
