package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Tells password-based External Auth methods (the user types a password into the SDK's own form)
 * from other external methods, and recognises their failures: ExternalAuthMethodUI.onError stores
 * {"additionalErrorInfo":{"outcome":"ExternalAuthFailed","errorMessage":...}} in the exception.
 */
public final class ExternalAuthHelper {
    public static final String PASSWORD = "password";
    public static final String EXTERNAL_AUTH_FAILED = "ExternalAuthFailed";

    private ExternalAuthHelper() {
    }

    /** An External Auth method whose name or credentialType names a password. */
    public static boolean isPasswordBasedExternalAuth(AdaptiveMethod method) {
        if (method == null || !MethodUIFactory.EXTERNAL_AUTH.equals(method.type)) {
            return false;
        }
        if (method.name != null && method.name.toLowerCase(Locale.ROOT).contains(PASSWORD)) {
            return true;
        }
        if (method.data != null && method.data.has("credentialType")) {
            JsonElement type = method.data.get("credentialType");
            return type.isJsonPrimitive() && PASSWORD.equalsIgnoreCase(type.getAsString());
        }
        return false;
    }

    /** A failed password check of a password-based External Auth method. */
    public static boolean isPasswordBasedExternalAuthFailure(AdaptiveMethod method, AppSDKException exception) {
        if (!isPasswordBasedExternalAuth(method) || exception == null) {
            return false;
        }
        JsonObject additionalData = exception.getAdditionalData();
        if (additionalData == null || !additionalData.has("additionalErrorInfo")
                || !additionalData.get("additionalErrorInfo").isJsonObject()) {
            return false;
        }
        JsonObject errorInfo = additionalData.getAsJsonObject("additionalErrorInfo");
        return errorInfo.has("outcome") && EXTERNAL_AUTH_FAILED.equals(errorInfo.get("outcome").getAsString());
    }
}
