/*
 * Builds one process-wide JSON configuration. Defaults are copied from the asset
 * mfac_config_defaults.json, then entries of the app's raw resource mfac_config are laid over
 * them. Each key is replaced whole except pinConfig, whose fields are merged. Either file may be
 * absent or malformed, in which case the step is logged and skipped. get and set pass values
 * through a serialize-and-parse copy, so stored JSON and caller-held JSON never share objects.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Loads and holds configuration options of the Android SDK.
 */
public class AppSDKConfig {
    /**
     * Keys for configuration options.
     */
    public enum Key {
        /**
         * Constant names are used verbatim as JSON field names through name().
         */
        usePreloadedOnly,
        useAidlService,
        customClient,
        sendPlayIntegrity,
        sendLocation,
        sendMetrics,
        sendInCallState,
        sendWifiSSID,
        sendKSAttestation,
        sendJailBreakRiskSignal,
        asmSelectionEnabled,
        allowedSslProtocols,
        clientOrder,
        duplicateAuthenticatorSets,
        multiProtocolSupport,
        customExtensions,
        asmFixes,
        sendFakeUVI,
        pinConfig,
        allowedBrowsers,
        startOnNotification,
        requestTimeout,
        enableRsa,
        expireKeysIn2038,
        strictUpv10,
        defaultExtensions,
        fingerprintUI,
        pinSha256Only,
        useRemoteASM,
        conformanceTestEnabled,
        publicSuffixList,
        fido2ExcludeCredentials,
        keyguardValidityDuration,
        inactivityTimeout,
        adaptiveTimeout,
        otpConfig,
        metricConfig,
        maxLengthTransactionText,
        credentialManagerEnabled,
        useSHA256FacetID,
        sendCredentialProviderInfo,
        serverNamingEnabled
    }

    public static AppSDKConfig instance;

    /**
     * Copies every member of additional into existing, overwriting same-named keys, and returns
     * existing itself, now changed; for example {"a":1,"b":2} merged with {"b":3} gives
     * {"a":1,"b":3}. Both arguments must be JSON objects.
     */
    public static JsonObject mergeObjects(JsonElement existing, JsonElement additional) {
        JsonObject newObject = additional.getAsJsonObject();
        JsonObject result = existing.getAsJsonObject();

        for (Map.Entry<String, JsonElement> entry : newObject.entrySet()) {
            result.add(entry.getKey(), entry.getValue());
        }

        return result;
    }

    /**
     * Only the first caller's Context is used; later contexts are ignored once the instance
     * exists.
     */
    public static synchronized AppSDKConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppSDKConfig(context);
        }
        return instance;
    }

    public final JsonObject config = new JsonObject();

    public synchronized JsonElement get(Key key) {
        String fieldName = key.name();

        JsonElement element = config.get(fieldName);
        // Returns null only for a key that was never added; after set with null the key holds
        // JsonNull, which Gson stores in place of a null value.
        return element != null ? JsonParser.parseString(element.toString()) : null;
    }

    public synchronized JsonElement get(String key) {
        JsonElement element = config.get(key);
        return element != null ? JsonParser.parseString(element.toString()) : null;
    }

    public synchronized void set(Key key, JsonElement value) {
        String fieldName = key.name();

        // Copying keeps later changes to the caller's object out of the stored configuration.
        JsonElement valueCopy = value != null ? JsonParser.parseString(value.toString()) : null;

        config.add(fieldName, valueCopy);
        Logger.i("ConfigReporter", fieldName + ": " + config.get(fieldName));
    }

    public synchronized void set(String key, JsonElement value) {
        JsonElement valueCopy = value != null ? JsonParser.parseString(value.toString()) : null;

        config.add(key, valueCopy);
        Logger.i("ConfigReporter", key + ": " + config.get(key));
    }

    public AppSDKConfig(Context context) {
        InputStream defaultsIS;
        try {
            // Load default values
            defaultsIS = context.getAssets().open("mfac_config_defaults.json");
            int size = defaultsIS.available();
            byte[] defaultsSB = new byte[size];
            defaultsIS.read(defaultsSB);
            defaultsIS.close();
            String defaultsContent = new String(defaultsSB, StandardCharsets.UTF_8);

            JsonObject defaultConfig = (JsonObject) JsonParser.parseString(defaultsContent);

            for (Map.Entry<String, JsonElement> entry : defaultConfig.entrySet()) {
                config.add(entry.getKey(), entry.getValue());
            }
        } catch (IOException | JsonParseException e) {
            // Missing or unparsable defaults leave the configuration without defaults, and loading
            // continues with mfac_config.
            Logger.w("AppSDKConfig", "Could not read mfac_config_defaults configuration file");
        }

        Resources resources;
        int configResId;
        InputStreamReader reader;
        try {
            resources = context.getResources();
            // getIdentifier yields 0 when the resource does not exist; opening id 0 throws
            // NotFoundException, so the constructor returns with defaults only.
            configResId = resources.getIdentifier("mfac_config", "raw", context.getPackageName());
            reader = new InputStreamReader(resources.openRawResource(configResId), Charsets.utf8Charset);
        } catch (Resources.NotFoundException e2) {
            Logger.w("AppSDKConfig", "mfac_config configuration file not found");
            return;
        }

        // Load provided values
        try {
            try {
                // The whole file is parsed before the loop, so a malformed file adds no entries at
                // all.
                JsonObject newConfig = (JsonObject) JsonParser.parseReader(reader);
                Logger.i("ConfigReporter", "--- Read from mfac_config ---");
                for (Map.Entry<String, JsonElement> entry : newConfig.entrySet()) {
                    String key = entry.getKey();
                    JsonElement value = entry.getValue();
                    // pinConfig from mfac_config is merged into the default object, so an app can
                    // override single PIN options and keep the other defaults.
                    if (Key.pinConfig.name().equals(key)) {
                        value = mergeObjects(config.get(key), value);
                    }

                    config.add(key, value);
                    Logger.i("ConfigReporter", key + ": " + config.get(key));
                }
                Logger.i("ConfigReporter", "-----------------------------");
            } catch (JsonParseException e) {
                Logger.w("AppSDKConfig", "Could not read mfac_config configuration file");
            }
        } finally {
            // Runs whether or not parsing succeeded, so the raw resource reader is closed in both
            // cases.
            try {
                reader.close();
            } catch (IOException e4) {
                Logger.w("AppSDKConfig", "Could not close mfac_config configuration file");
            }
        }
    }
}
