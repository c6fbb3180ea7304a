/*
 * Holds a Gson JsonObject that callers can read or replace. SafeJsonObjectAdapter creates it when
 * parsing and unwraps it when writing.
 */
package com.dorrotro.android.client.utils;

import com.google.gson.JsonObject;

public class SafeJsonObject {
    public JsonObject jsonObject;

    public SafeJsonObject(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JsonObject getJsonObject() {
        return this.jsonObject;
    }

    public void setJsonObject(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
