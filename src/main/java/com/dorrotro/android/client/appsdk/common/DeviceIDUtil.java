package com.dorrotro.android.client.appsdk.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The identifier the SDK reports for this device: a custom ID when the application set one,
 * otherwise a random UUID created on first use and kept in the SDK's preferences.
 */
public class DeviceIDUtil {
    private static final String PREFERENCES = "nnl_device_id";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static volatile String customDeviceID;

    private final Context context;

    public DeviceIDUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Replaces the generated ID for the whole process; null goes back to the generated one. */
    public static void setCustomDeviceID(String deviceId) {
        customDeviceID = deviceId;
    }

    public String getDeviceId() {
        String custom = customDeviceID;
        if (custom != null && !custom.isEmpty()) {
            return custom;
        }
        synchronized (DeviceIDUtil.class) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String deviceId = preferences.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
            return deviceId;
        }
    }
}
