/*
 * Lets Gson read and write SafeJsonObject as a plain JSON object, and rejects any other JSON value
 * on input.
 */
package com.dorrotro.android.client.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SafeJsonObjectAdapter extends TypeAdapter<SafeJsonObject> {
    @Override // com.google.gson.TypeAdapter
    public SafeJsonObject read(JsonReader jsonReader) {
        JsonElement parseReader = JsonParser.parseReader(jsonReader);
        // Any value that is not an object is rejected, and the message names the parsed element's
        // class: [1] fails with "found JsonArray" and a JSON null fails with "found JsonNull".
        if (parseReader.isJsonObject()) {
            return new SafeJsonObject(parseReader.getAsJsonObject());
        }
        throw new JsonParseException("Expected JsonObject but found " + parseReader.getClass().getSimpleName());
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, SafeJsonObject safeJsonObject) throws IOException {
        // A null wrapper and a wrapper holding null both write JSON null.
        if (safeJsonObject == null || safeJsonObject.getJsonObject() == null) {
            jsonWriter.nullValue();
        } else {
            new Gson().toJson(safeJsonObject.getJsonObject(), jsonWriter);
        }
    }
}
