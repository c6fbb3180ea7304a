package com.dorrotro.android.client.extension;

import android.content.Context;

import com.dorrotro.android.client.extension.IExtensionProcessor.ExtensionMode;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads how an extension processor is configured (AppSDKConfig key such as sendPlayIntegrity): a
 * boolean (true always, false never), a mode name (always, never, requested, silently) or an object
 * giving the mode per operation type, with "default" for the others. Without a setting the
 * extension is sent when the server requests it.
 */
public final class ExtensionConfigHelper {

    private ExtensionConfigHelper() {
    }

    public static ExtensionMode getConfigExtensionMode(Context context, String configKey, String opType) {
        JsonElement value = AppSDKConfig.getInstance(context).get(configKey);
        if (value != null && value.isJsonObject()) {
            JsonObject perOperation = value.getAsJsonObject();
            if (opType != null && perOperation.has(opType)) {
                value = perOperation.get(opType);
            } else {
                value = perOperation.get("default");
            }
        }
        return toMode(configKey, value);
    }

    private static ExtensionMode toMode(String configKey, JsonElement value) {
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
            return ExtensionMode.requested;
        }
        if (value.getAsJsonPrimitive().isBoolean()) {
            return value.getAsBoolean() ? ExtensionMode.always : ExtensionMode.never;
        }
        try {
            return ExtensionMode.valueOf(value.getAsString());
        } catch (IllegalArgumentException e) {
            Logger.w("ExtensionConfigHelper", "Unknown extension mode for " + configKey + ": " + value.getAsString());
            return ExtensionMode.requested;
        }
    }
}
