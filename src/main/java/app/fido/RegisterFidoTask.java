/*
 * Registers a FIDO authenticator on a background thread through the SDK. It always adds an
 * authenticator filter extension, built from RegistrationParams, to the caller's options. For a
 * roaming authenticator, when the caller asked for a credential name, it posts the first
 * authenticator's handle and name to the holder's errorData instead of SUCCESS. SDK errors,
 * missing activities and runtime failures are posted as results, and the activity proxy is
 * finished afterward.
 */
package app.fido;

import android.util.Pair;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.IAppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * The FIDO registration task.
 */

public final class RegisterFidoTask extends BaseTask {
    public final IAppSDKPlus sdk;
    public final SessionData session;
    public final RegistrationContext listener;
    public final RegistrationViewModel resultHolder;
    public final RegistrationParams params;
    public final HashMap options;

    public RegisterFidoTask(SessionData session,
                            IAppSDKPlus sdk,
                            RegistrationContext listener,
                            RegistrationViewModel resultHolder,
                            RegistrationParams params,
                            HashMap options) {
        this.sdk = sdk;
        this.session = session;
        this.listener = listener;
        this.resultHolder = resultHolder;
        this.params = params;
        // A null options map becomes an empty one, so buildExtensions and the later options.get
        // calls need no null checks.
        this.options = options == null ? new HashMap() : options;
    }

    /**
     * Builds one extension object whose "data" field is a JSON string, not a nested object. When
     * both criteria and attachment are set, the one values array holds both strings and is stored
     * under both keys. The second "id" then overwrites the first. With neither set, there is no id
     * and data is "{}".
     */
    public final JsonObject buildFilterExtension() {
        JsonArray values = new JsonArray();
        JsonObject data = new JsonObject();
        JsonObject extention = new JsonObject();

        if (params.criteria != null) {
            values.add(params.criteria);
            data.add("criteria", values);
            extention.addProperty("id", "dorrotro.AuthenticatorFilterChain");
        }

        if (params.authenticatorAttachment != null) {
            values.add(params.authenticatorAttachment);
            data.add("authenticatorAttachment", values);
            extention.addProperty("id", "dorrotro.webauthnAuthenticatorFilter");
        }
        // fail_if_unknown false asks the server not to fail registration when it does not
        // recognize this extension.
        extention.addProperty("data", data.toString());
        extention.addProperty("fail_if_unknown", false);
        return extention;
    }

    /**
     * Builds the registration options, making sure the authenticator filter extension is included.
     *
     * @return the options with an "extensions" entry
     */
    public final HashMap buildExtensions() {
        HashMap result = new HashMap();
        JsonArray extensions = new JsonArray();
        boolean isFilterPresent = false;

        if (options.isEmpty()) {
            extensions.add(buildFilterExtension());
            result.put("extensions", extensions.toString());
        } else {
            // Every option is copied as is except "extensions", whose JSON-array string is
            // rebuilt. Each entry there must have a string "id", or the parsing below throws.
            Set keySet = options.keySet();
            Iterator iter = keySet.iterator();
            while (iter.hasNext()) {
                Object key = iter.next();
                if (key.equals("extensions")) {
                    String extensionsStr = (String) options.get("extensions");
                    if (extensionsStr != null) {
                        JsonArray extensionsArray = (JsonArray) JsonParser.parseString(extensionsStr);
                        int extLen = extensionsArray.size();
                        for (int i = 0; i < extLen; i++) {
                            String sdkOptExtension = extensionsArray.get(i).getAsJsonObject().get("id").getAsString();
                            if (sdkOptExtension != null && sdkOptExtension.equals("dorrotro.AuthenticatorFilterChain")) {
                                // An existing AuthenticatorFilterChain entry is replaced in place
                                // with a freshly built filter, so its position in the array is
                                // kept. Entries with other ids, including the webauthn filter id,
                                // are copied unchanged.
                                extensionsArray.set(i, buildFilterExtension());
                                isFilterPresent = true;
                            }
                            extensions.add(extensionsArray.get(i));
                        }
                        if (!isFilterPresent) {
                            extensions.add(buildFilterExtension());
                            isFilterPresent = true;
                        }
                    }
                    result.put(key, extensions.toString());
                } else {
                    result.put(key, options.get((String) key));
                }
            }

            // This covers options with no "extensions" key and a null "extensions" value. In the
            // null case the "[]" stored above is overwritten. For example, {"k":"v"} becomes
            // {"k":"v","extensions":"[{filter}]"}.
            if (!isFilterPresent) {
                extensions.add(buildFilterExtension());
                result.put("extensions", extensions.toString());
            }
        }
        return result;
    }

    @Override
    public void doInBackground(Object[] arguments) {
        ActivityProxy[] args = (ActivityProxy[]) arguments;
        ActivityProxy activityProxy = args[0];
        try {
            // Registration needs a live activity, so a proxy without one is reported as FAILURE
            // before the SDK is called.
            if (args.length == 0 || !activityProxy.hasActivity()) {
                throw new AppSDKException(ResultType.FAILURE, "Activity does not provided");
            }
            AuthenticationData authenticationData = sdk.register(activityProxy, session, buildExtensions());
            // The option must be the exact string "true". Platform authenticators always take the
            // SUCCESS branch.
            if (!authenticationData.isPlatformAuthenticator && "true".equals(options.get("AskSecurityKeyCredentialName"))) {
                String handle = null;
                String authenticatorName = null;

                // Only the first entry of authenticatorsResult is used. If it has no
                // authenticatorName, the configured register_security_key_title text is used
                // instead. An empty array leaves both values null.
                for (JsonElement e : authenticationData.additionalInfo.get("authenticatorsResult").getAsJsonArray()) {
                    handle = e.getAsJsonObject().get("handle").getAsString();
                    authenticatorName = e.getAsJsonObject().has("authenticatorName") ? e.getAsJsonObject().get("authenticatorName").getAsString() :
                            UiConfig.getText(activityProxy.getApplicationContext(), UIConfigTags.LEVELS_FIDO_VIEW, "register_security_key_title", R.string.nnl_register_security_key_title);
                    break;
                }
                Pair<String, String> results = new Pair<>(handle, authenticatorName);
                // The handle and name pair goes to errorData instead of a SUCCESS result, so the
                // observer can ask the user to name the security key.
                resultHolder.errorData.postValue(results);
            } else {
                resultHolder.postResult(ResultType.SUCCESS, null);
            }
        } catch (AppSDKException e) {
            resultHolder.postResult(e.getResultType(), e.getResultType().getRegErrorMessage(activityProxy.getApplicationContext()));
        } finally {
            activityProxy.finish();
        }
    }

    @Override
    public void handleException(RuntimeException e, Object[] arguments) {
        ActivityProxy activityProxy = ((ActivityProxy[]) arguments)[0];
        AppSDKException ex = new AppSDKException(ResultType.FAILURE, e);
        resultHolder.postResult(ex.getResultType(), ex.getResultType().getRegErrorMessage(activityProxy.getApplicationContext()));
    }
}
