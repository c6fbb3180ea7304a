/*
 * Builds a JSON request body describing an out-of-band mode. The constructor wraps its five
 * arguments in a nested OobMode, and toJSON serialises the whole object with Gson into a
 * JsonObject shaped as oobMode holding qr, rawData, push, webUrl and qrType.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.appsdk_plus.SessionDataSerializer;

public class OobModeRequestData {

    @Expose
    public final OobMode oobMode;

    public OobModeRequestData(boolean qr, boolean rawData, boolean push, String webUrl, String qrType) {
        this.oobMode = new OobMode(qr, rawData, push, webUrl, qrType);
    }

    public JsonObject toJSON() {
        try {
            // The builder does not call excludeFieldsWithoutExposeAnnotation, so every field is
            // written. Null strings, such as an unset webUrl, are left out because Gson does not
            // serialise nulls by default.
            Gson gson = new GsonBuilder().registerTypeAdapter(SessionData.class, new SessionDataSerializer()).create();
            JsonElement element = gson.toJsonTree(this, OobModeRequestData.class);
            return element.getAsJsonObject();
        } catch (JsonParseException e) {
            // Gson parse failures are rethrown as an AppSDKException with ResultType.FAILURE,
            // keeping the original exception as the cause.
            throw new AppSDKException(ResultType.FAILURE, e);
        }
    }

    public static class OobMode {

        @Expose
        public final boolean qr;
        @Expose
        public final boolean rawData;
        @Expose
        public final boolean push;
        @Expose
        public final String webUrl;
        @Expose
        public final String qrType;

        public OobMode(boolean qr, boolean rawData, boolean push, String webUrl, String qrType) {
            this.qr = qr;
            this.rawData = rawData;
            this.push = push;
            this.webUrl = webUrl;
            this.qrType = qrType;
        }
    }
}
