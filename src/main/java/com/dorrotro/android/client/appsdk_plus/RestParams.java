/*
 * Carries the inputs of one REST call to IRestClient.sendRequest; each setter returns this so
 * calls chain, as in new RestParams().setServerUrl(url).setSessionData(data), and any field left
 * unset reads as null.
 */
package com.dorrotro.android.client.appsdk_plus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestParams {
    /**
     * channelBindings, stateCookie and sessionKeys are raw types; their getters return them as
     * String-typed collections without a check, so only the typed setters keep their elements
     * String.
     */
    public Map channelBindings;
    public String tlsCert;
    public List stateCookie;
    public String serverUrl;
    public List sessionKeys;
    public SessionData sessionData;
    public HashMap<String, String> extras;

    public Map<String, String> getChannelBindings() {
        return channelBindings;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public SessionData getSessionData() {
        return sessionData;
    }

    public List<String> getSessionKeys() {
        return sessionKeys;
    }

    public List<String> getStateCookie() {
        return stateCookie;
    }

    public String getTlsCert() {
        return tlsCert;
    }

    public RestParams setChannelBindings(Map<String, String> channelBindings) {
        this.channelBindings = channelBindings;
        return this;
    }

    public RestParams setExtras(HashMap<String, String> extras) {
        this.extras = extras;
        return this;
    }

    public RestParams setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public RestParams setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
        return this;
    }

    /**
     * QRCodeSession passes the SDK's mSessionKeys here with each status and cancel request.
     */
    public RestParams setSessionKeys(List<String> sessionKeys) {
        this.sessionKeys = sessionKeys;
        return this;
    }

    public RestParams setStateCookie(List<String> stateCookie) {
        this.stateCookie = stateCookie;
        return this;
    }

    public RestParams setTlsCert(String tlsCert) {
        this.tlsCert = tlsCert;
        return this;
    }
}
