package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The adaptive server's reply to an AdaptiveRequest: its status, the authentication sequences
 * (sequence name to the methods that make it up, in the server's order), the method it worked on
 * and the methods completed or failed so far.
 */
public class AdaptiveResponse {

    /** The methods of one authentication sequence. */
    public static class AuthMethods {
        public List<AdaptiveMethod> methods;
    }

    /** The result of the server's rule set, e.g. action ENFORCE_REGISTRATION. */
    public static class RuleSetResult {
        public String action;
    }

    /** Correlation id of the exchange. */
    public String id;
    /** An AdaptiveStatus code. */
    public int statusCode;
    public Long serverProcessingTime;
    public AdaptiveMethod method;
    public List<AdaptiveMethod> methods;
    @JsonAdapter(AuthSequenceTypeAdapter.class)
    public LinkedHashMap<String, AuthMethods> authSequences;
    /** Failed methods as sent by the server; each is read into an AdaptiveMethod on demand. */
    public JsonArray failedMethods;
    public List<AdaptiveMethod> completedMethods;
    public List<String> userNames;
    public SessionData sessionData;
    public RuleSetResult ruleSetResult;

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(SessionData.class, (JsonDeserializer<SessionData>) (json, typeOfT, context) -> {
                SessionData sessionData = new SessionData();
                if (json != null && json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        if (entry.getValue().isJsonPrimitive()) {
                            sessionData.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }
                }
                return sessionData;
            })
            .create();

    /** The reply as an AdaptiveResponse; a missing or malformed reply is an invalid server response. */
    public static AdaptiveResponse fromJson(JsonObject json) {
        if (json == null) {
            throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE, "Empty adaptive response");
        }
        try {
            AdaptiveResponse response = GSON.fromJson(json, AdaptiveResponse.class);
            if (response == null) {
                throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE, "Empty adaptive response");
            }
            return response;
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE, "Malformed adaptive response", e);
        }
    }
}
