/*
 * Fills a request from JSON text with org.json; deserialize is the only code that sets the fields
 * from text. Members that are absent keep their defaults. protocolType stays UAF and
 * sendDiscoveryInfo false, sessionData and extras stay empty but not null, and the other fields
 * stay null. The nested objects sessionData and extras are flattened to string maps by toMap.
 */
package com.dorrotro.android.client.appsdk_plus;

import com.dorrotro.android.client.appsdk.ProtocolType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A request to AppSDKPlus written as JSON by another application: the method to call (by name, e.g.
 * "register"), the server configuration and the method's arguments. An unknown method name leaves
 * method null.
 */
public class AppSdkPlusJson {

    /** The AppSDKPlus methods a JSON request can call, in this order. */
    public enum Method {
        register,
        authenticate,
        transact,
        checkRegPossible,
        checkAuthPossible,
        checkTransPossible,
        deleteRegistration,
        updateRegistration,
        clearLocalRegistrations,
        hasPlatformAuthenticator
    }

    public Method method;
    public String regServerURL;
    public String authServerURL;
    public String serverAdapter;
    public ProtocolType protocolType = ProtocolType.UAF;
    public boolean sendDiscoveryInfo;
    public List<String> sessionKeys;
    public SessionData sessionData = new SessionData();
    public HashMap<String, String> extras = new HashMap<>();
    public String transactionID;
    public String appIDUrl;
    public String policy;
    public String aaid;
    public JSONObject jsonRegAuthrInfo;
    public RegData regData;

    /**
     * Throws JSONException when the text is not a JSON object, and lets exceptions from the
     * getString calls on members propagate.
     */
    public static AppSdkPlusJson deserialize(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        AppSdkPlusJson request = new AppSdkPlusJson();

        // Matching is exact and case-sensitive against the constant names, so "Register" leaves
        // method null instead of throwing as Method.valueOf would.
        String methodName = object.optString("method", null);
        if (methodName != null) {
            for (Method m : Method.values()) {
                if (m.name().equals(methodName)) {
                    request.method = m;
                    break;
                }
            }
        }
        request.regServerURL = object.optString("regServerURL", null);
        request.authServerURL = object.optString("authServerURL", null);
        request.serverAdapter = object.optString("serverAdapter", null);
        if (object.has("protocolType")) {
            // Only a present member replaces the UAF default.
            request.protocolType = ProtocolType.getByName(object.getString("protocolType"));
        }
        request.sendDiscoveryInfo = object.optBoolean("sendDiscoveryInfo", false);

        // sessionKeys stays null when the member is absent or not an array. A present [] gives an
        // empty list, so callers can tell the two apart.
        JSONArray keys = object.optJSONArray("sessionKeys");
        if (keys != null) {
            request.sessionKeys = new ArrayList<>();
            for (int i = 0; i < keys.length(); i++) {
                request.sessionKeys.add(keys.getString(i));
            }
        }
        JSONObject session = object.optJSONObject("sessionData");
        if (session != null) {
            // Values are merged into the already allocated SessionData, so sessionData is never
            // null after deserialize.
            request.sessionData.putAll(toMap(session));
        }
        JSONObject extras = object.optJSONObject("extras");
        if (extras != null) {
            request.extras.putAll(toMap(extras));
        }
        request.transactionID = object.optString("transactionID", null);
        request.appIDUrl = object.optString("appIDUrl", null);
        request.policy = object.optString("policy", null);
        request.aaid = object.optString("aaid", null);
        // optJSONObject gives null both when the member is absent and when it is not an object.
        request.jsonRegAuthrInfo = object.optJSONObject("jsonRegAuthrInfo");
        JSONObject regData = object.optJSONObject("regData");
        // RegData is created only for an object member, and authenticatorName is the only value
        // read from it.
        if (regData != null) {
            request.regData = new RegData();
            request.regData.authenticatorName = regData.optString("authenticatorName", null);
        }
        return request;
    }

    /**
     * Every member value is read with getString, so nested objects and arrays end up as their
     * text, e.g. {"k":{"a":1}} gives k mapped to "{"a":1}". The order of the members is not kept.
     */
    private static HashMap<String, String> toMap(JSONObject object) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> names = object.keys();
        while (names.hasNext()) {
            String name = names.next();
            map.put(name, object.getString(name));
        }
        return map;
    }
}
