/*
 * Sends one SDK request and returns the server's JSON object reply. sendRequest finds the
 * operation from the request's "operation" member and looks up where session data goes in each
 * direction. It adds the params' session data to the body or to the headers, adds stored cookies
 * and sends the request. It then writes the channel bindings, TLS certificate and new cookies back
 * into params. A reply that is not a JSON object becomes an AppSDKException. Otherwise the reply's
 * session data is merged into the params' session data and OperationResultListener is told about
 * the change. mSessionData is instance state that each sendRequest call overwrites.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;
import android.util.Pair;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.HttpClient;
import com.dorrotro.android.client.utils.Logger;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * REST client that POSTs the SDK request as JSON to the server URL with HttpClient. The session data
 * travels in the JSON body ("sessionData") or as HTTP headers, as the session map says for the
 * operation; the reply's session data is merged into the session data of the request parameters.
 */
public class DefaultRestClient implements IRestClient {

    /** Where session data travels: in the JSON body, as HTTP headers or in the URL. */
    public enum SessionType {
        /**
         * With URL as the IN side, sendRequest adds the session data to neither the body nor the
         * headers. With URL as the OUT side, getSessionData reads the reply body as it does for
         * BODY.
         */
        BODY,
        HEADER,
        URL
    }

    /**
     * The same member name is written into the request body and read back from the reply body.
     */
    public static final String SESSION_DATA = "sessionData";

    /**
     * Stays null with the no-argument constructor. It is passed to HttpClient.createInstance and
     * OperationResultListener.getInstance.
     */
    public Context mContext;
    /** Session data location (IN, OUT) by operation name; operations not listed use the body. */
    public HashMap<String, Pair<SessionType, SessionType>> mSessionMap;
    /**
     * Set again at the start of every sendRequest from the request parameters.
     */
    public SessionData mSessionData;

    public DefaultRestClient() {
    }

    public DefaultRestClient(Context context) {
        mContext = context;
    }

    /**
     * The lookup uses the enum constant's name. A null type, a null map or a name with no entry
     * gives (BODY, BODY).
     */
    public Pair<SessionType, SessionType> getSessionType(OperationType type) {
        Pair<SessionType, SessionType> pair = null;
        if (mSessionMap != null && type != null) {
            pair = mSessionMap.get(type.name());
        }
        if (pair == null) {
            pair = new Pair<>(SessionType.BODY, SessionType.BODY);
        }
        return pair;
    }

    public void setSessionData(SessionData sessionData) {
        mSessionData = sessionData;
    }

    /** A POST of the JSON message to the server URL. */
    public HttpClient createRequest(String serverUrl, String jsonMsg, HashMap<String, String> extraParams,
                                    OperationType type) {
        // extraParams and type are not applied to the request built here. A MalformedURLException
        // becomes a FAILURE whose message names the URL.
        try {
            return HttpClient.createInstance(mContext)
                    .setUrl(serverUrl)
                    .setMethod(HttpClient.HttpMethod.POST)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .setMessage(jsonMsg);
        } catch (java.net.MalformedURLException e) {
            throw new AppSDKException(ResultType.FAILURE, "Malformed URL " + serverUrl, e);
        }
    }

    /**
     * The session data of the reply: from the headers named in dataList, or from the "sessionData"
     * object of the body, keeping only the names in dataList when it is not empty.
     */
    public SessionData getSessionData(HttpClient httpClient, List<String> dataList, OperationType type) {
        // Only the OUT side of the session type is used. The result is a new map that may be
        // empty, and it is never null.
        SessionData sessionData = new SessionData();
        SessionType outType = getSessionType(type).second;
        if (outType == SessionType.HEADER) {
            // In header mode only the names in dataList are looked up, so a null dataList gives no
            // session data. Only the first value of a repeated header is kept.
            if (dataList != null) {
                for (String name : dataList) {
                    List<String> values = httpClient.getHeader(name);
                    if (values != null && !values.isEmpty()) {
                        sessionData.put(name, values.get(0));
                    }
                }
            }
        } else {
            // A body that is missing, not JSON or has no "sessionData" object gives empty session
            // data.
            JsonObject body = parse(httpClient.getResponse());
            JsonElement element = body == null ? null : body.get(SESSION_DATA);
            if (element != null && element.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    // Only primitive values are kept, and a null or empty dataList keeps every
                    // name. Example: sessionData {"a":"1","b":{"c":2}} with dataList ["a","b"]
                    // gives only a=1.
                    if (entry.getValue().isJsonPrimitive()
                            && (dataList == null || dataList.isEmpty() || dataList.contains(entry.getKey()))) {
                        sessionData.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
        }
        return sessionData;
    }

    @Override
    public JsonObject sendRequest(JsonObject jsonObject, RestParams params) {
        setSessionData(params.getSessionData());
        OperationType type = null;
        JsonElement operation = jsonObject.get("operation");
        if (operation != null && operation.isJsonPrimitive()) {
            try {
                // An unknown operation name is logged and type stays null, which makes both
                // directions BODY.
                type = OperationType.valueOf(operation.getAsString());
            } catch (IllegalArgumentException e) {
                Logger.w("DefaultRestClient", "Unknown operation " + operation.getAsString());
            }
        }

        Pair<SessionType, SessionType> sessionType = getSessionType(type);
        // This changes the caller's JsonObject in place, adding a "sessionData" member. Empty or
        // null session data adds nothing.
        if (mSessionData != null && mSessionData.size() > 0 && sessionType.first == SessionType.BODY) {
            JsonObject session = new JsonObject();
            for (Map.Entry<String, String> entry : mSessionData.getMap().entrySet()) {
                session.addProperty(entry.getKey(), entry.getValue());
            }
            jsonObject.add(SESSION_DATA, session);
        }

        // The body text is fixed here, so any session data meant for the body has to be added
        // before this line. Header session data needs the HttpClient and so follows it.
        HttpClient httpClient = createRequest(params.getServerUrl(), jsonObject.toString(), params.getExtras(), type);
        if (mSessionData != null && mSessionData.size() > 0 && sessionType.first == SessionType.HEADER) {
            for (Map.Entry<String, String> entry : mSessionData.getMap().entrySet()) {
                httpClient.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // Cookies that an earlier reply stored in params are sent back on this request.
        List<String> stateCookie = params.getStateCookie();
        if (stateCookie != null) {
            for (String cookie : stateCookie) {
                httpClient.addCookies(cookie);
            }
        }

        try {
            httpClient.sendRequest();
        } catch (IOException | CertificateEncodingException e) {
            Logger.e("DefaultRestClient", "Request to " + params.getServerUrl() + " failed", e);
            // Only transport and certificate-encoding failures end up here, as CONNECTION_ERROR.
            throw new AppSDKException(ResultType.CONNECTION_ERROR, e);
        }

        // Stored before the body is checked, so params hold them even when the reply is rejected
        // below.
        params.setChannelBindings(httpClient.getChannelBindings());
        params.setTlsCert(httpClient.getTlsCert());
        List<String> cookies = httpClient.getHeader("Set-Cookie");
        if (cookies != null && !cookies.isEmpty()) {
            // The stored cookies are replaced only when the reply sets some. Otherwise the earlier
            // cookies stay for the next request.
            params.setStateCookie(cookies);
        }

        int status = httpClient.getStatusCode();
        JsonObject response = parse(httpClient.getResponse());
        // A JSON object body is returned whatever the HTTP status. Without one, a 2xx status gives
        // INVALID_SERVER_RESPONSE, e.g. a 200 with an empty body, and any other status gives
        // SERVER_ERROR, e.g. a 500 with an HTML page.
        if (response == null) {
            Logger.e("DefaultRestClient", "Server returned HTTP " + status + " without a JSON body");
            AppSDKException exception = new AppSDKException(status >= 200 && status < 300
                    ? ResultType.INVALID_SERVER_RESPONSE : ResultType.SERVER_ERROR);
            // the HTTP status of a failed answer goes with the error, for callers that tell them apart
            if (status < 200 || status >= 300) {
                ErrorInfoHelper.setHttpStatusCode(exception, status);
            }
            throw exception;
        }

        SessionData replySession = getSessionData(httpClient, params.getSessionKeys(), type);
        // Reply values overwrite existing names and other names are kept. The listener hears about
        // it only when the reply carried session data.
        if (replySession.size() > 0) {
            SessionData sessionData = params.getSessionData();
            // Params without session data get a new map here, so the reply's values are not lost.
            if (sessionData == null) {
                sessionData = new SessionData();
                params.setSessionData(sessionData);
            }
            sessionData.putAll(replySession.getMap());
            OperationResultListener.getInstance(mContext).onSessionDataUpdated(sessionData);
        }
        return response;
    }

    /**
     * Gives null for null, empty or malformed text, and also for JSON that is not an object, such
     * as an array.
     */
    private static JsonObject parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
