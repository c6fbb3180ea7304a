/*
 * Turns out-of-band QR or link text into a server URL, an operation and a reference id, then runs
 * the server exchange for that registration or authentication through the local AppSDK2.
 * processMessage hands the text to a ProcessQRTask together with this processor. parseOobData
 * builds an OobData from the text. performAuthentication sends an init request, lets AppSDK2
 * process the server's challenge, and sends the local reply in a finish request. Failures surface
 * as AppSDKException carrying a ResultType, and a refused local step first sends a cancel request
 * to the server. setRestClient must be called before any request is sent.
 */
package com.dorrotro.android.client.oobsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDK2.Operation;
import com.dorrotro.android.client.appsdk.AppSDK2.RPData;
import com.dorrotro.android.client.appsdk.AppSDK2.ResponseData;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ExtensionList;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.jsonapi.Message;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.IOperationResultListener;
import com.dorrotro.android.client.appsdk_plus.IRestClient;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.RestParams;
import com.dorrotro.android.client.appsdk_plus.RestRequest;
import com.dorrotro.android.client.appsdk_plus.RestResponse;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;

import static com.dorrotro.android.client.appsdk.ResultType.CANCELED;
import static com.dorrotro.android.client.appsdk.ResultType.FAILURE;
import static com.dorrotro.android.client.appsdk.ResultType.INVALID_QR;
import static com.dorrotro.android.client.appsdk.ResultType.SERVER_ERROR;

@SuppressLint("MissingPermission")
public class OOBRequestProcessor{
    /**
     * Shared metrics instance whose named timers measure total, init and finish authentication
     * time.
     */
    public final Tabulator tabulator = Tabulator.getInstance();
    
    /**
     * REST transport for init, finish and cancel requests; it is null until setRestClient is
     * called.
     */
    public IRestClient restClient;
    /**
     * When non-null, these two URLs replace the server URL parsed from a message of the matching
     * operation.
     */
    public String registrationUrl = null;
    public String authenticationUrl = null;
    
    public void processMessage(ActivityProxy activityProxy, final String qrData, OobReceiver.ICompletionListener completionListener)
    {
        processMessage(activityProxy, qrData, completionListener, null);
    }

    public void processMessage(final ActivityProxy activityProxy, final String qrData, final OobReceiver.ICompletionListener completionListener, HashMap<String, String> params)
    {
        // The task gets the message, the listener, the options and this processor, and is run with
        // the proxy.
        ProcessQRTask task = new ProcessQRTask();
        task.completionListener = completionListener;
        task.requestProcessor = this;
        task.qrData = qrData;
        task.options = params;
        task.execute(activityProxy);
    }


    /**
     * Runs a server message through the local AppSDK2 and reduces its status to the small set of
     * results callers handle.
     */
    public static AppSDK2.ResponseData processRequest(ActivityProxy activityProxy, CommandMode commandMode, String requestMessage, AppSDK2.RPData rpData)
    {
        // Callers may pass null, as the finish step does, and then get a fresh RPData.
        if (rpData == null)
                rpData = new AppSDK2.RPData();
        rpData.setCallerActivityProxy(activityProxy);
        // A new bindings map replaces any existing one, with all four keys present and mapped to
        // null.
        HashMap<String, String> channelBindings = new HashMap<String, String>();
        rpData.channelBindings = channelBindings;
        channelBindings.put("serverEndPoint", null);
        channelBindings.put("tlsServerCertificate", null);
        channelBindings.put("cid_pubkey", null);
        channelBindings.put("tlsUnique", null);

        AppSDK2.ResponseData rdata = OobReceiver.instance().getAppSDK2().process(rpData, requestMessage);
        switch (rdata.status)
        {
            case SUCCESS:
                // A success that lacks the reply message a WITH_RESPONSE caller needs becomes
                // FAILURE, then falls through to the break so that status is kept.
                if (commandMode == CommandMode.WITH_RESPONSE && rdata.message == null)
                {
                    rdata.status = ResultType.FAILURE;
                }
            case CANCELED:
            case SYSTEM_CANCELED:
            case NO_MATCH:
            case USER_NOT_ENROLLED:
            case USER_LOCKOUT:
            case AUTHENTICATOR_UNAVAILABLE:
            case USER_NOT_RESPONSIVE:
            case KEY_DISAPPEARED_PERMANENTLY:
                //all normal return
                break;
            //all other results are reported as failure
            default:
                rdata.status = ResultType.FAILURE;
        }
        return rdata;
    }

    /**
     * Starts the operation locally from the raw OOB data and returns the message that becomes the
     * init request body. Any non-success status is replaced by FAILURE in the thrown exception.
     */
    public static String startOperation(ActivityProxy activityProxy, AppSDK2.Operation operation, String data, boolean remote)
    {
        AppSDK2.RPData rpData = new AppSDK2.RPData();
        rpData.remote = remote;
        rpData.OOBData = data;
        rpData.setCallerActivityProxy(activityProxy);
        AppSDK2.ResponseData responseData =OobReceiver.instance().getAppSDK2().initOperation(operation, rpData);
        if (responseData.status != ResultType.SUCCESS) {
            throw new AppSDKException(ResultType.FAILURE);
        }
        return responseData.message;
    }

    public static void addDomainExtension(AppSDK2.RPData rpData, String rpServer) {
        String sessionRp = null;
        try {
            String[] domains = new URI(rpServer).getHost().split("[.]");
            if (domains.length > 1 ) {
                sessionRp = domains[domains.length - 2] + "." + domains[domains.length - 1];
            }
        } catch (URISyntaxException e) {
            Logger.e("OOBRequestProcessor", "unable to get domain for URL :" + rpServer, e);
        }
        // The extension list is created even when no domain was found, so later code can rely on
        // it being non-null.
        if (rpData.extensions == null) {
            rpData.extensions = new ExtensionList();
        }
        if (sessionRp != null) {
            rpData.extensions.addExtension("dorrotro.oobdomain", new String(Base64.encode(sessionRp.getBytes(Charsets.utf8Charset), Base64.NO_PADDING + Base64.NO_WRAP + Base64.URL_SAFE), Charsets.utf8Charset),false);
        }
    }

    /**
     * Runs one OOB registration or authentication end to end: init request, local processing of
     * the server challenge, finish request, local processing of any final server message, then
     * notification of the result listener. A reference id from the server replaces the parsed one
     * and is used in all later requests.
     */
    public final AuthenticationData performAuthentication(ActivityProxy activityProxy, OobData oobData, HashMap<String, String> params)
    {
        try {
            Context context = activityProxy.getApplicationContext();

            boolean remote = false;
            if (params != null)
            {
                // Only the presence of the "remote" key matters, not its value.
                remote = params.containsKey("remote");
            }
            // The timers run only for authentication, so registration records no timing metrics.
            if (oobData.operation == Operation.OOB_AUTH) {
                tabulator.startTimer("authTime");
                tabulator.startTimer("initAuthTime");
            }
            RestRequest initRequest = new RestRequest();
            if (params != null) {
                String options = params.get("options");
                if (options != null) {
                    // The "options" extra must hold a JSON object, which is sent with the request
                    // as options data.
                    initRequest.setOptionsData(JsonParser.parseString(options).getAsJsonObject());
                }
            }
            // The operation name is built from a prefix, so OOB_AUTH becomes "INIT_OOB_AUTH"; a
            // name with no matching OperationType throws IllegalArgumentException, which the catch
            // below turns into FAILURE.
            RestResponse response = RestResponse.fromJSON(restClient.sendRequest(initRequest
                    .setOperation(OperationType.valueOf("INIT_" + oobData.operation.toString()))
                    .setRequest(startOperation(activityProxy, oobData.operation, oobData.oobData, remote))
                    .setOobRefId(oobData.oobRefId)
                    .toJSON(),
                    new RestParams()
                        .setServerUrl(oobData.serverUrl)
                        .setExtras(params)
                ).toString());
            if (Operation.OOB_AUTH.equals(oobData.operation) && response.serverProcessingTime != null) {
                // Network time is the value updateMetricTime returns minus the server's reported
                // processing time; a return of 900 with 300 reported records 600.
                long networkTime = tabulator.updateMetricTime(context, "initAuthTime") - response.serverProcessingTime;
                tabulator.updateMetric(context, "networkTime", networkTime);
            }

            // Status code "4450" is reported as a cancellation before the message is checked.
            if ("4450".equals(response.statusCode))
            {
                throw new AppSDKException(CANCELED);
            }

            if (response.message == null)
            {
                throw new AppSDKException(ResultType.SERVER_ERROR);
            }

            // The server message is URL-safe base64 JSON, and an "oobRefId" inside it replaces the
            // one parsed from the QR text.
            byte[] message = Base64.decode(response.message.getBytes(Charsets.utf8Charset), Base64.URL_SAFE);
            JsonObject json = JsonParser.parseString(new String(message, Charsets.utf8Charset)).getAsJsonObject();
            if (json.has("oobRefId")) {
                oobData.oobRefId = json.get("oobRefId").getAsString();
            }

            final RPData rpData = new RPData();
            rpData.remote = remote;
            AppSDKPlus.initRpDataWithExtras(rpData, params);

            // The domain extension is added only when no fixed URLs have been set on the receiver.
            if (!OobReceiver.instance().areUrlsSet()) {
                addDomainExtension(rpData, oobData.serverUrl);
            }
            ResponseData responseData;
            // The flag is removed so it is not forwarded with later extras. When it equals "true",
            // the local step is skipped and treated as CANCELED, which still sends a cancel
            // request.
            if (params != null && "true".equals(params.remove("cancelPendingAuth"))) {
                responseData = new ResponseData();
                responseData.status = ResultType.CANCELED;
                responseData.subSystem = AppSDKException.SubSystem.NON_FIDO;
            } else {
                responseData = processRequest(activityProxy, CommandMode.WITH_RESPONSE, response.message, rpData);
            }
            if (responseData.status != ResultType.SUCCESS) {
                // The server is told to cancel before the exception carrying the local status and
                // subsystem is thrown.
                cancelRequest(oobData, response.message, params);
                throw new AppSDKException(responseData.status).setSubSystem(responseData.subSystem);
            }
            if (oobData.operation == Operation.OOB_AUTH) {
                tabulator.startTimer("finishAuthTime");
            }
            String authenticatorName;
            // An explicit "registrationName" is used as given; otherwise a name is generated from
            // the response's additional data.
            if (params == null || !params.containsKey("registrationName")) {
                authenticatorName = responseData.generateRegName(responseData.additionalData, context);
            } else {
                authenticatorName = (String)params.get("registrationName");
            }

            RestRequest finishRequest = new RestRequest();
            if (params != null) {
                String options = params.get("options");
                if (options != null) {
                    finishRequest.setOptionsData(JsonParser.parseString(options).getAsJsonObject());
                }
            }
            // The finish request carries the local reply, the current reference id and the
            // authenticator name.
            response = RestResponse.fromJSON(restClient.sendRequest(finishRequest
                    .setOperation(OperationType.valueOf("FINISH_" + oobData.operation.toString()))
                    .setRequest(responseData.message)
                    .setOobRefId(oobData.oobRefId)
                    .setAuthenticatorName(authenticatorName)
                    .toJSON(),
                    new RestParams()
                        .setServerUrl(oobData.serverUrl)
                        .setExtras(params)
                ).toString());
            if (Operation.OOB_AUTH.equals(oobData.operation) && response.serverProcessingTime != null) {
                long networkTime = tabulator.updateMetricTime(context, "finishAuthTime") - response.serverProcessingTime;
                tabulator.updateMetric(context, "networkTime", networkTime);
            }
            if (response.message != null) {
                // WITHOUT_RESPONSE lets a step that produces no reply count as success, and the
                // status of this call is not checked.
                processRequest(activityProxy, CommandMode.WITHOUT_RESPONSE, response.message, null);
            }

            JsonObject additionalInfo = response.additionalInfo;
            if (additionalInfo != null && additionalInfo.has("oobRefId")) {
                 oobData.oobRefId = response.additionalInfo.get("oobRefId").getAsString();
            }
            // The server's overall result is checked only after any final message has been
            // processed locally.
            ResultType resultType = response.getResultType();
            if (resultType != ResultType.SUCCESS)
            {
                throw new AppSDKException(resultType);
            }

            AuthenticationData authenticationData = new AuthenticationData();
            authenticationData.additionalInfo = response.additionalInfo;
            if (response.message != null) {
                message = Base64.decode(response.message.getBytes(Charsets.utf8Charset), Base64.URL_SAFE);
                json = JsonParser.parseString(new String(message, Charsets.utf8Charset)).getAsJsonObject();
                // The user name, when present in the decoded final message, becomes the profile
                // data reported back.
                if (json.has("userName")) {
                    authenticationData.profileData = new HashMap<>();
                    authenticationData.profileData.put("userName", json.get("userName").getAsString());
                }
            }
            // Total auth time is recorded only on this success path; the finally block still ends
            // every timer.
            tabulator.updateMetricTime(context, "authTime");

            authenticationData.oobRefId = oobData.oobRefId;
            authenticationData.operation = oobData.operation;

            IOperationResultListener.OperationData operationData = new IOperationResultListener.OperationData();

            // The protocol family comes from the "protocol" field of the local reply, decoded the
            // same way as the server messages.
            operationData.protocolFamily = ProtocolType.getByName(JsonParser.parseString(new String(Base64.decode(responseData.message.getBytes(Charsets.utf8Charset), Base64.URL_SAFE), Charsets.utf8Charset)).getAsJsonObject().get("protocol").getAsString()).protocolName();
            operationData.additionalInfo = authenticationData.additionalInfo;
            operationData.quickData = authenticationData.quickData;
            if (authenticationData.profileData != null) {
                operationData.username = authenticationData.profileData.get("userName");
            }
            operationData.authenticatorAttachment = responseData.isPlatformAuthenticator ? "platform" : "cross-platform";


            // Every operation other than OOB_REG is reported to the listener as AUTH.
            OperationResultListener.ListenerOperationType type = oobData.operation.equals(Operation.OOB_REG)? OperationResultListener.ListenerOperationType.REG : OperationResultListener.ListenerOperationType.AUTH;
            OperationResultListener.getInstance(context).onComplete(type, operationData, params);

            return authenticationData;
        }
        catch(JsonParseException e)
        {
            // JSON parse errors are reported as a server error, while IllegalArgumentException,
            // for example from bad base64 or an unknown OperationType name, is reported as
            // FAILURE.
            throw new AppSDKException(ResultType.SERVER_ERROR, "Failed to parse the JSON", e);
        }
        catch(IllegalArgumentException e)
        {
            throw new AppSDKException(FAILURE, "Failed due to illegal arguments", e);
        }
        finally {
            // All three timers are ended on both success and failure, including ones that were
            // never started for registration.
            tabulator.endTimer("initAuthTime");
            tabulator.endTimer("finishAuthTime");
            tabulator.endTimer("authTime");
        }
    }

    public final OobData parseOobData(String oobQRMessage)
    {
        if (oobQRMessage == null || oobQRMessage.isEmpty())
            throw new AppSDKException(INVALID_QR, "There is no QR message");

        // Unwrap the QR data if it is a URL carrying an "nnl-oobdata=" parameter.
        // URLUtil.isValidUrl() also accepts old-style application links in the format
        // 'serverURL|operation|oobRefID', so the presence of '|', which does not appear
        // in a URL, tells the two apart. Different messages have a different number of '|'.
        if (URLUtil.isValidUrl(oobQRMessage) && !oobQRMessage.contains("|"))
        {
            if (!oobQRMessage.contains("nnl-oobdata="))
                throw new AppSDKException(INVALID_QR, "Invalid Encoding");

            try {
                // Takes the text after the first "nnl-oobdata=" and URL-decodes it; that decoded
                // text then replaces the original message.
                String b64data =  oobQRMessage.split("nnl-oobdata=")[1];
                oobQRMessage = URLDecoder.decode(b64data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                    throw new AppSDKException(INVALID_QR, "Invalid Encoding", e);
            }
        }

        OobData oobData = new OobData();
        // The stored data is the unwrapped text, not the original URL.
        oobData.oobData = oobQRMessage;
        String[] urlParts = oobQRMessage.split("\\|");
        if (urlParts.length < 2) {
            throw new AppSDKException(INVALID_QR, "Invalid QR message format");
        } else if (urlParts.length == 2) {
            switch (urlParts[0]) {
                case ("r"):
                    oobData.operation = Operation.OOB_REG;
                    break;
                case ("a"):
                    oobData.operation = Operation.OOB_AUTH;
                    break;
                default:
                    // An unknown operation letter is reported as a server error rather than as an
                    // invalid QR.
                    throw new AppSDKException(SERVER_ERROR);
            }
        }
        else {
            oobData.serverUrl = urlParts[0];
            switch (urlParts[1]) {
                case ("r"):
                    oobData.operation = Operation.OOB_REG;
                    break;
                case ("a"):
                    oobData.operation = Operation.OOB_AUTH;
                    break;
                default:
                    throw new AppSDKException(SERVER_ERROR);
            }
            if (urlParts.length > 3)
                oobData.oobRefId = urlParts[3];
        }
        // Configured URLs take priority over any server URL found in the message.
        if (oobData.operation == Operation.OOB_REG && registrationUrl != null)
            oobData.serverUrl = registrationUrl;
        if (oobData.operation == Operation.OOB_AUTH && authenticationUrl != null)
            oobData.serverUrl = authenticationUrl;
        return oobData;
    }

    /**
     * Sends a CANCEL_ request for the operation using the "nnlData" from the decoded server
     * message; it does nothing when that value is null or empty, and the server's reply is
     * ignored.
     */
    public final void cancelRequest(OobData oobData, String request, HashMap<String, String> params)
    {
        String requestDecode = new String(Base64.decode(request.getBytes(Charsets.utf8Charset), Base64.URL_SAFE), Charsets.utf8Charset);
        Message body = new Gson().fromJson(requestDecode, Message.class);

        String nnlData = body.server.nnlData;
        if (nnlData == null || nnlData.isEmpty())
            return;
        RestRequest restRequest = new RestRequest();
        if (params != null) {
            String options = params.get("options");
            if (options != null) {
                restRequest.setOptionsData(JsonParser.parseString(options).getAsJsonObject());
            }
        }

        restClient.sendRequest(restRequest
                .setOperation(OperationType.valueOf("CANCEL_" + oobData.operation.toString()))
                .setNnlData(nnlData)
                .setOobRefId(oobData.oobRefId)
                .toJSON(), new RestParams().setServerUrl(oobData.serverUrl).setExtras(params));
    }

    public OOBRequestProcessor setRestClient(IRestClient restClient)
    {
        this.restClient = restClient;
        // Returns this so setup calls can be chained.
        return this;
    }

    public void setURLs(String registrationUrl, String authenticationUrl)
    {
        this.registrationUrl = registrationUrl;
        this.authenticationUrl = authenticationUrl;
    }

    /**
     * Result of parseOobData: operation stays UNKNOWN and the other fields stay null until set by
     * parsing or by the server.
     */
    public static class OobData {
        public String serverUrl = null;
        public Operation operation = Operation.UNKNOWN;
        public String oobRefId = null;
        public String oobData = null;
    }

    /**
     * WITH_RESPONSE makes a success without a reply message count as a failure in processRequest.
     */
    public enum CommandMode {
        WITH_RESPONSE,
        WITHOUT_RESPONSE
    }
}
