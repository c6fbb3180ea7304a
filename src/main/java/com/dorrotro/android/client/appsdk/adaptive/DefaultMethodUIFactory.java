/*
 * Turns adaptive method type strings into method UI objects, and supplies the icon, instruction
 * and title text shown for each method. createMethodUI and isSupported recognise the same four
 * types: "SMS OTP", "Email OTP", "FIDO OOB Auth" and FidoAuthMethodUI.FIDO_METHOD_TYPE. The OTP
 * and OOB UIs get a live-data observer built on the same ActivityProxy, while the FIDO UI takes
 * the proxy directly. For the FIDO type, getIcon and the four-argument getTitle first check the UI
 * config for an entry under "policyMap" for the identifier, and fall back to null or the generic
 * title when there is none.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Default method UI factory.
 * May be overridden by integrator
 */
public class DefaultMethodUIFactory extends MethodUIFactory {
    @Override
    @Deprecated
    public IMethodUI createMethodUI(Activity activity, String methodType, HashMap<String, String> info) {
        // The deprecated overload wraps the activity through ActivityProxy.find and passes null
        // session data.
        return createMethodUI(ActivityProxy.find(activity), methodType, info, null);
    }

    @Override
    public IMethodUI createMethodUI(ActivityProxy activityProxy, String methodType, HashMap<String, String> info, SessionData sessionData) {
        // The UIs get the application context; the proxy goes to the live-data objects, which show
        // their dialogs through it.
        Context ctx = activityProxy.getApplicationContext();
        switch (methodType) {
            case "SMS OTP":
            case "Email OTP": {
                OtpMethodUI otpMethodUI = new OtpMethodUI(ctx, info, sessionData);
                // The UI is built first because the observer needs a reference back to it, so that
                // its cancel buttons can end the method.
                otpMethodUI.setLiveData(new DefaultOtpLiveData(activityProxy, otpMethodUI));
                return otpMethodUI;
            }
            case "FIDO OOB Auth": {
                FidoOOBAuthMethodUI fidoOOBAuthMethodUI = new FidoOOBAuthMethodUI(ctx, info, sessionData);
                fidoOOBAuthMethodUI.setLiveData(new DefaultOobLiveData(activityProxy, fidoOOBAuthMethodUI));
                return fidoOOBAuthMethodUI;
            }
            // The FIDO UI gets no live data; it works with the proxy itself.
            case FidoAuthMethodUI.FIDO_METHOD_TYPE:
                return new FidoAuthMethodUI(sessionData, activityProxy, info);
        }

        // Every type that isSupported rejects ends here; a null methodType throws
        // NullPointerException at the string switch instead.
        throw new AppSDKException(ResultType.FAILURE, "MethodType not supported");
    }

    @Override
    public boolean isSupported(String methodType) {
        switch (methodType) {
            case "SMS OTP":
            case "Email OTP":
            case "FIDO OOB Auth":
            case FidoAuthMethodUI.FIDO_METHOD_TYPE:
                return true;
        }
        return false;
    }

    @Override
    public String getIcon(String methodType, String identifier, Context ctx) {
        JsonObject method = null;
        // Search for identifiers policy
        if (methodType.equals(FidoAuthMethodUI.FIDO_METHOD_TYPE) && identifier != null && UiConfig.getJsonWrapper(ctx) != null) {
            JsonElement policyElement = UiConfig.getJsonWrapper(ctx).searchUp("policyMap", identifier);
            if (policyElement != null) {
                // Gson's getAsJsonObject throws IllegalStateException if the policy entry is not a
                // JSON object.
                method = policyElement.getAsJsonObject();
            }
        }
        if (method != null && method.has("icon")) {
            return method.get("icon").getAsString();
        }

        // Non-FIDO types, and FIDO policies with no "icon", return null.
        return null;
    }


    @Override
    public String getInstructions(String instruction, Context ctx) {
        // Only the two OTP types have instructions; any other value, including the FIDO types,
        // throws IllegalArgumentException.
        switch (instruction) {
            case "SMS OTP":
                return UiConfig.getText(ctx, UIConfigTags.LEVELS_ADAPTIVE_VIEW,
                        "register_phone_title", R.string.nnl_appsdk_adaptive_phone_instruction);
            case "Email OTP":
                return UiConfig.getText(ctx, UIConfigTags.LEVELS_ADAPTIVE_VIEW,
                        "register_email_title", R.string.nnl_appsdk_adaptive_email_instruction);
        }
        throw new IllegalArgumentException("No Instructions found");
    }

    @Override
    public List<List<AdaptiveMethod>> getGroups() {
        // A single group holds the two OTP methods, Email first; the FIDO methods are not part of
        // any group here.
        List<List<AdaptiveMethod>> groups = new ArrayList<>();
        List<AdaptiveMethod> group1 = new ArrayList<>();
        group1.add(new AdaptiveMethod("Email OTP", "OTP Using Email"));
        group1.add(new AdaptiveMethod("SMS OTP", "OTP Using SMS"));
        groups.add(group1);
        return groups;
    }

    @Override
    public String getTitle(String method, Operation operation, Context ctx) {
        int titleId = -1;
        String messageFormat = null;
        // Auth and Trans read method titles from the sign-in view. Reg switches to the
        // suggest-registration view and leaves messageFormat null, so the bare method title is
        // returned.
        List<String> path = UIConfigTags.LEVELS_SIGN_IN_VIEW;
        switch (operation) {
            case Reg: {
                path = UIConfigTags.LEVELS_SUGGEST_REG_VIEW;
                break;
            }
            case Auth: {
                // The prefix is used as a MessageFormat pattern with the method title as argument
                // {0}; for example, a prefix "Sign in with {0}" and a title "Email" give "Sign in
                // with Email".
                titleId = R.string.nnl_appsdk_adaptive_auth_title_prefix;
                messageFormat = UiConfig.getText(ctx, UIConfigTags.LEVELS_METHODS_VIEW,
                        "method_sign_in_title_prefix", titleId);
                break;
            }
            case Trans: {
                titleId = R.string.nnl_appsdk_adaptive_trans_title_prefix;
                messageFormat = UiConfig.getText(ctx, UIConfigTags.LEVELS_METHODS_VIEW,
                        "method_transaction_title_prefix", titleId);
                break;
            }
        }
        String message = null;
        switch (method) {
            case "Email OTP": {
                message = UiConfig.getText(ctx, path, "method_title_email", R.string.nnl_appsdk_adaptive_email);
                break;
            }
            case "SMS OTP": {
                message = UiConfig.getText(ctx, path, "method_title_sms", R.string.nnl_appsdk_adaptive_sms);
                break;
            }
            case FidoAuthMethodUI.FIDO_METHOD_TYPE: {
                message = UiConfig.getText(ctx, path, "method_title_fido", R.string.nnl_appsdk_adaptive_fido_auth);
                break;
            }
            case "FIDO OOB Auth": {
                message = UiConfig.getText(ctx, path, "method_title_mobile_device", R.string.nnl_appsdk_adaptive_oob);
                break;
            }
            // A combined key for a choice between email and SMS, so the title can offer either.
            case "Email OTP|SMS OTP": {
                message = UiConfig.getText(ctx, path, "method_title_email_or_sms", R.string.nnl_appsdk_adaptive_email_sms);
                break;
            }
            // An unknown method leaves message null: with a prefix, the prefix is formatted with
            // an empty argument; without one, null is returned.
            default: {
                break;
            }
        }

        if (messageFormat != null && !messageFormat.isEmpty()) {
            return MessageFormat.format(messageFormat, message == null ? "" : message);
        }
        return message;
    }

    @Override
    public String getTitle(String methodType, String identifier, Operation operation, Context ctx) {
        // Search for identifiers policy
        JsonObject method = null;
        // This is the same policy lookup as getIcon; a "title" in the identifier's policy takes
        // precedence over the generic title for the operation.
        if (methodType.equals(FidoAuthMethodUI.FIDO_METHOD_TYPE) && identifier != null && UiConfig.getJsonWrapper(ctx) != null) {
            JsonElement policyElement = UiConfig.getJsonWrapper(ctx).searchUp("policyMap", identifier);
            if (policyElement != null) {
                method = policyElement.getAsJsonObject();
            }
        }

        if (method != null && method.has("title")) {
            return method.get("title").getAsString();
        }

        return this.getTitle(methodType, operation, ctx);
    }
}
