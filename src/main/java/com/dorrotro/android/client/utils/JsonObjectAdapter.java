/*
 * Returns a new GsonBuilder on each call. It handles SafeJsonObject through SafeJsonObjectAdapter,
 * leaves HTML characters unescaped and includes only @Expose fields.
 */
package com.dorrotro.android.client.utils;

import com.google.gson.GsonBuilder;

public class JsonObjectAdapter {

    public static GsonBuilder GsonBuilder() {
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(SafeJsonObject.class, new SafeJsonObjectAdapter());
        builder.disableHtmlEscaping();
        builder.excludeFieldsWithoutExposeAnnotation();
        return builder;
    }
}
