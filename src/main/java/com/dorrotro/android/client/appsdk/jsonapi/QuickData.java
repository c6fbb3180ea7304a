package com.dorrotro.android.client.appsdk.jsonapi;

import android.content.Context;
import android.util.Base64;

import com.dorrotro.android.client.utils.Charsets;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.security.SecureRandom;

/**
 * Quick authentication data: the application, authenticator (aaid, absent for FIDO2) and key of a
 * registration that can authenticate without asking the server for a challenge first, plus the
 * challenge generated locally for such an authentication.
 */
public class QuickData {
    public String appID;
    public String aaid;
    public String keyID;
    public QuickAuthData quickAuthData = new QuickAuthData();

    /** The quick data in its JSON text, or null when the text is null or not quick data. */
    public static QuickData fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, QuickData.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The quick data a server message (base64url of the JSON message) returns in its "quickData"
     * member, as JSON text; null when the message carries none.
     */
    public static String fromServer(String serverMessage, Context context) {
        try {
            String text = new String(Base64.decode(serverMessage.getBytes(Charsets.utf8Charset), Base64.URL_SAFE), Charsets.utf8Charset);
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject message = element.getAsJsonObject();
            JsonElement quickData = message.get("quickData");
            if (quickData == null || quickData.isJsonNull()) {
                return null;
            }
            return quickData.isJsonPrimitive() ? quickData.getAsString() : quickData.toString();
        } catch (IllegalArgumentException | JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** True when it names a registration (an application, authenticator or key). */
    public boolean isNotEmpty() {
        return appID != null || aaid != null || keyID != null;
    }

    /** Puts a new random 32-byte challenge, base64url without padding, into quickAuthData. */
    public void generateChallenge() {
        byte[] challenge = new byte[32];
        new SecureRandom().nextBytes(challenge);
        if (quickAuthData == null) {
            quickAuthData = new QuickAuthData();
        }
        quickAuthData.challenge = Base64.encodeToString(challenge, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
