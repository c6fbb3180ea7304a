package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** New values for a registration on the server (its display name). */
public class RegData {
    public String authenticatorName;

    /** The values as the UPDATE_REG request carries them: one {name, value} object per set value. */
    public JsonArray toJsonArray() {
        JsonArray array = new JsonArray();
        if (authenticatorName != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", "authenticatorName");
            entry.addProperty("value", authenticatorName);
            array.add(entry);
        }
        return array;
    }
}
