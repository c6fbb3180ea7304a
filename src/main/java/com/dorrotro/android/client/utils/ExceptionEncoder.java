package com.dorrotro.android.client.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.asm.api.uaf.json.Extension;

/**
 * Encodes {@link Throwable} instance into {@link Extension}
 */
public class ExceptionEncoder {

    /**
     * Adds exception extension to the operation parameters.
     * @param params Operation parameters.
     * @param e Exception.
     * @return Modified operation parameters.
     */
    public static JsonObject addExceptionExtension(JsonObject params, Throwable e) {
        // A null params object is replaced by a new one.
        if(params == null) {
            params = new JsonObject();
        }
        JsonArray exts = params.getAsJsonArray("exts");
        if(exts == null){
            exts = new JsonArray();
        } else {
            // Check if already has exception
            for(JsonElement el : exts) {
                Extension ext = new Gson().fromJson(el, Extension.class);
                if(ext.id.equals("dorrotro.exception")){
                    return params;
                }
            }
            // "exts" is removed and then added again below, so it ends up as the last member.
            params.remove("exts");
        }
        JsonElement ext = new Gson().toJsonTree(createExceptionExtension(e), Extension.class);
        exts.add(ext);
        params.add("exts", exts);
        return params;
    }
    /**
     * Creates throwable extension.
     * @param e Throwable.
     * @return Extension.
     */
    public static Extension createExceptionExtension(Throwable e) {
        // Store exception details
        ExceptionDescriptor ed = new ExceptionDescriptor(e.getClass().getName(), e.getMessage());

        ExceptionCause cause = new ExceptionCause(e.getMessage());
        Throwable t = e.getCause();
        // Store cause details
        for(int i = 0; i < 10; i++) {
            if(t == null)
                break;
            cause = new ExceptionCause(t.getMessage());
            t = t.getCause();
        }
        if(t != null) {
            cause = new ExceptionCause("....");
        }
        // The extension value is the JSON form of the ExceptionDescriptor.
        String value = new Gson().toJson(ed, ExceptionDescriptor.class);
        return new Extension("dorrotro.exception", value, false);
    }

    public static class ExceptionDescriptor {
        public ExceptionDescriptor(String type, String message){}
    }

    public static class ExceptionCause {
        public ExceptionCause(String message) {}
    }
}
