/*
 * Builds and reads the HTTP exchanges of an OpenID Connect authorization flow on top of
 * DefaultRestClient. For INIT_AUTH, createRequest turns the extras into a GET to an authorization
 * URL and records the requested response types in responseTypes. getSessionData later reads that
 * field to decide where the redirect carries its parameters and which of them must be present.
 * Other operations are delegated to the superclass, and sendRequest unwraps error responses that
 * nest a message object.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.google.api.client.auth.oauth2.AuthorizationRequestUrl;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.HttpClient;
import com.dorrotro.android.client.utils.Logger;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * This class extends DefaultRestClient and implements OIDC specific protocols and can be used by
 * clients to communicate with an OIDC server.
 */
public class OidcRestClient extends DefaultRestClient {

    /**
     * Used when the extras carry no "response_types"; since neither entry is "code",
     * getSessionData then reads the response parameters from the redirect fragment.
     */
    public static final String[] defaultResponseTypes = {"id_token", "token"};
    /**
     * Filled by setSessionData from the last non-empty session data and sent as headers only on
     * INIT_AUTH requests; entries are cast to String when added.
     */
    public HashMap sessionHeaders;
    /**
     * Set each time an INIT_AUTH request is built and read by getSessionData, so that request must
     * be created before the redirect response is parsed.
     */
    public List responseTypes = null;

    /**
     * Constructor
     *
     * @param context Application context
     * @param sessionMap Map of session data and their location (IN/OUT: header/URL)
     */
    public OidcRestClient(Context context, HashMap<String, Pair<SessionType, SessionType>> sessionMap) {
        mContext = context;
        mSessionMap = sessionMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpClient createRequest(String serverUrl, String jsonMsg, HashMap<String, String> extraParams,
                                       OperationType type) {
        HttpClient httpClient;

        // For INIT_AUTH, nonce, client_id and redirect_uri are mandatory, and a missing one fails
        // with FAILURE before any URL is built; scope, state and response_types are optional.
        if (type == OperationType.INIT_AUTH) {
            if (extraParams == null) {
                throw new AppSDKException(ResultType.FAILURE, "extras parameter not provided, OIDC requires some mandatory values in extras");
            }

            String nonce = extraParams.get("nonce");

            if (nonce == null) {
                throw new AppSDKException(ResultType.FAILURE, "nonce must be set for OIDC authentication");
            }

            String clientId = extraParams.get("client_id");

            if (clientId == null) {
                throw new AppSDKException(ResultType.FAILURE, "OAUTH/OIDC client ID not provided");
            }

            String redirectUri = extraParams.get("redirect_uri");

            if (redirectUri == null) {
                throw new AppSDKException(ResultType.FAILURE, "OIDC redirect uri not provided");
            }


            String rTypes = extraParams.get("response_types");

            if (rTypes == null) {
                responseTypes = Arrays.asList(defaultResponseTypes);
            } else {
                responseTypes = Arrays.asList(rTypes.split(" "));
            }

            // The Google OAuth client puts client_id into the URL and joins the response types
            // with spaces into the response_type parameter.
            AuthorizationRequestUrl authUrl = new AuthorizationRequestUrl(serverUrl, clientId, responseTypes);

            authUrl.set("nonce", nonce);

            authUrl.setRedirectUri(redirectUri);

            String scope = extraParams.get("scope");

            // Without a scope the request asks for "openid"; "profile email" becomes "openid
            // profile email" and is split into three scopes below.
            if (scope == null) {
                scope = "openid";
            } else if (!scope.contains("openid")) {
                scope = "openid " + scope;
            }

            authUrl.setScopes(Arrays.asList(scope.split(" ")));

            String state = extraParams.get("state");

            if (state != null) {
                authUrl.setState(state);
            }

            // The SDK message travels to the server as the nnlMessage query parameter of the same
            // GET.
            authUrl.set("nnlMessage", jsonMsg);

            String url = authUrl.build();

            try {
                httpClient = HttpClient.createInstance(mContext)
                            .setMethod(HttpClient.HttpMethod.GET)
                            .setUrl(url);
            } catch (MalformedURLException e) {
                throw new AppSDKException(ResultType.FAILURE, "Malformed URL " + url, e);
            }

            Pair<SessionType, SessionType> pair = getSessionType(type);
            SessionType inType = pair.first;

            if (sessionHeaders != null && inType.equals(SessionType.HEADER)) {
                for (Object key : sessionHeaders.keySet()) {
                    httpClient.addHeader((String) key, (String) sessionHeaders.get(key));
                }
            }
        } else {
            httpClient = super.createRequest(serverUrl, jsonMsg, extraParams, type);
            Pair<SessionType, SessionType> pair = getSessionType(type);
            SessionType inType = pair.first;

            if (mSessionData != null && mSessionData.size() > 0 && inType.equals(SessionType.HEADER)) {
                for (Object key : mSessionData.getMap().keySet()) {
                    httpClient.addHeader((String) key, mSessionData.get((String) key));
                }
            }

            // Redirects are not followed for FINISH_AUTH, so the redirect response itself, with
            // its Location header, reaches getSessionData.
            if (type == OperationType.FINISH_AUTH) {
                httpClient.setFollowRedirects(false);
            }
        }

        return httpClient;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SessionData getSessionData(HttpClient httpClient, List<String> dataList, OperationType type) {
        SessionData sessionData = new SessionData();

        // For both auth operations the result comes from the redirect target in the first Location
        // header, not from the body.
        if (type == OperationType.INIT_AUTH || type == OperationType.FINISH_AUTH) {
            List<String> locationHeader = httpClient.getHeader("Location");
            String redirectUri;
            Uri responseUri;

            if ((locationHeader == null) || locationHeader.isEmpty()){
                throw new AppSDKException(ResultType.SERVER_ERROR, "Malformed server response. \"Location\" is missing.");
            }

            if ((locationHeader.get(0) == null) || locationHeader.get(0).isEmpty()) {
                throw new AppSDKException(ResultType.SERVER_ERROR, "Malformed server response. redirect uri is null.");
            }
            redirectUri = locationHeader.get(0);
            responseUri = Uri.parse(redirectUri);

            // Without "code" the parameters come in the fragment, which is re-parsed as a query: a
            // Location ending in "#id_token=abc&state=x" yields the names id_token and state.
            if (!responseTypes.contains("code")) {
                String fragment = responseUri.getEncodedFragment();
                if (fragment == null) {
                    throw new AppSDKException(ResultType.SERVER_ERROR, "Malformed server response. Fragment is missing.");
                }
                responseUri = new Uri.Builder().encodedQuery(fragment).build();
            }

            Set<String> responseParamNames = responseUri.getQueryParameterNames();

            // An error parameter logs every parameter of the response and then fails with
            // SERVER_ERROR carrying no message.
            if (responseParamNames.contains("error")) {
                for (String p: responseParamNames) {
                    Logger.e("OidcRestClient", "OAuth/OIDC " + p + ": " + responseUri.getQueryParameter(p));
                }

                Logger.e("OidcRestClient", "error code " + responseUri.getQueryParameter("error"));
                throw new AppSDKException(ResultType.SERVER_ERROR);
            }

            // Each requested type must have its parameter in the response; "token" is checked
            // against access_token.
            if (responseTypes.contains("id_token") && !responseParamNames.contains("id_token")) {
                throw new AppSDKException(ResultType.SERVER_ERROR, "Malformed server response. id_token is missing.");
            }

            if (responseTypes.contains("token") && !responseParamNames.contains("access_token")) {
                throw new AppSDKException(ResultType.SERVER_ERROR, "Malformed server response. access_token is missing.");
            }

            if (responseTypes.contains("code") && !responseParamNames.contains("code")) {
                throw new AppSDKException(ResultType.SERVER_ERROR, "Malformed server response. code is missing.");
            }

            // A null or empty dataList keeps every parameter; otherwise only listed names are
            // kept, so ["id_token"] against id_token and state stores only id_token.
            for (String p : responseParamNames) {
                if(dataList == null || (dataList.isEmpty() || dataList.contains(p))) {
                    sessionData.put(p, responseUri.getQueryParameter(p));
                }
            }
        } else {
            sessionData = super.getSessionData(httpClient, dataList, type);
        }

        return sessionData;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JsonObject sendRequest(JsonObject jsonObject, RestParams params) {
        // When the response has both "error" and "message", the message object replaces the whole
        // response; getAsJsonObject throws if message is not a JSON object.
        JsonObject jsonResponse = super.sendRequest(jsonObject, params);

        if (jsonResponse.has("error") && jsonResponse.has("message")) {
            return jsonResponse.get("message").getAsJsonObject();
        }

        return jsonResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSessionData(SessionData sessionData) {
        // Null or empty data leaves the previous sessionHeaders in place; non-empty data replaces
        // them with a fresh copy, and the superclass gets the data in every case.
        if (sessionData != null && sessionData.size() > 0) {
            sessionHeaders = new HashMap();

            for (String key : sessionData.getMap().keySet()) {
                sessionHeaders.put(key, sessionData.getMap().get(key));
            }
        }

        super.setSessionData(sessionData);
    }
}
