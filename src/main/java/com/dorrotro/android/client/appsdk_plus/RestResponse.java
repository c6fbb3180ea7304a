package com.dorrotro.android.client.appsdk_plus;

import com.dorrotro.android.client.appsdk.ResultType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Map;

/**
 * The FIDO server's reply to a RestRequest. statusCode is the server's own code: 4000 and 4003 are
 * success, 4004 and 4005 mean an out-of-band operation is still pending, 4430 an unknown user.
 */
public class RestResponse {

    /** The out-of-band session the server started: its QR code and the raw OOB data. */
    public static class ModeResult {
        public static class QrCode {
            public String qrImage;
        }

        public QrCode qrCode;
        public String rawData;
    }

    public String statusCode;
    public String id;
    public String message;
    public JsonObject additionalInfo;
    public JsonObject additionalErrorInfo;
    public String additionalData;
    public SessionData sessionData;
    public String userName;
    public String returnURL;
    public Long serverProcessingTime;
    public JsonObject push;
    public ModeResult modeResult;
    public String oobStatusHandle;
    public JsonArray registrations;
    public JsonArray pendingAuths;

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

    /** The reply text parsed as JSON, then as fromJSON(JsonObject); text that is not a JSON object gives an empty one. */
    public static RestResponse fromJSON(String json) {
        if (json == null) {
            return new RestResponse();
        }
        try {
            return fromJSON(com.google.gson.JsonParser.parseString(json).getAsJsonObject());
        } catch (JsonParseException | IllegalStateException e) {
            return new RestResponse();
        }
    }

    /** The reply as a RestResponse; a null or malformed reply gives an empty one (no status code). */
    public static RestResponse fromJSON(JsonObject json) {
        if (json == null) {
            return new RestResponse();
        }
        try {
            RestResponse response = GSON.fromJson(json, RestResponse.class);
            return response == null ? new RestResponse() : response;
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            return new RestResponse();
        }
    }

    /** What the status code means for the SDK's caller. */
    public ResultType getResultType() {
        if (statusCode == null) {
            return ResultType.INVALID_SERVER_RESPONSE;
        }
        switch (statusCode) {
            case "4000":
            case "4003":
            case "4004":
            case "4005":
                return ResultType.SUCCESS;
            case "4430":
                return ResultType.SERVER_USER_NOT_FOUND;
            default:
                return ResultType.SERVER_ERROR;
        }
    }
}
