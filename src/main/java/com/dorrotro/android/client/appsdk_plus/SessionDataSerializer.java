/*
 * Copies each entry of the SessionData map into a new JsonObject as a string property, the
 * write-side counterpart of the SessionData deserializer in RestResponse.
 */
package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

/** Writes SessionData as a flat JSON object of its name/value pairs. */
public class SessionDataSerializer implements JsonSerializer<SessionData> {
    @Override
    public JsonElement serialize(SessionData src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // A null source gives {} rather than JSON null.
        if (src != null) {
            for (Map.Entry<String, String> entry : src.getMap().entrySet()) {
                json.addProperty(entry.getKey(), entry.getValue());
            }
        }
        return json;
    }
}
