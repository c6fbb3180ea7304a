package com.dorrotro.android.client.asm.json;

import android.content.Context;
import android.os.Build;

import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * How the fingerprint prompt is shown, from the fingerprintUI entry of the SDK configuration:
 * as a bottom sheet or a plain dialog, and per device model (manufacturer and model as the device
 * reports them) whether the prompt shows normally, without its icon, or hidden (for devices that
 * show their own fingerprint UI). Without the entry, or for a device it does not list, the prompt
 * is a bottom sheet shown normally.
 */
public class FingerprintUIConfig {
    public enum Mode {
        normal,
        no_icon,
        hide
    }

    public static class DeviceConfig {
        public String manufacturer;
        public String model;
        public Mode mode = Mode.normal;

        /** A null manufacturer or model matches any; the comparison ignores case. */
        public boolean matches(String deviceManufacturer, String deviceModel) {
            return (manufacturer == null || manufacturer.equalsIgnoreCase(deviceManufacturer))
                    && (model == null || model.equalsIgnoreCase(deviceModel));
        }
    }

    public boolean useBottomSheetDialog = true;
    public List<DeviceConfig> devices = new ArrayList<DeviceConfig>();

    public static FingerprintUIConfig get(Context context) {
        FingerprintUIConfig config = null;
        JsonElement element = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.fingerprintUI);
        if (element != null && element.isJsonObject()) {
            try {
                config = new Gson().fromJson(element, FingerprintUIConfig.class);
            } catch (JsonParseException e) {
                Logger.e("FingerprintUIConfig", "Invalid fingerprintUI configuration", e);
            }
        }
        if (config == null) {
            config = new FingerprintUIConfig();
        }
        if (config.devices == null) {
            config.devices = new ArrayList<DeviceConfig>();
        }
        return config;
    }

    /** The entry of this device, or a normal one when none is listed. */
    public DeviceConfig currentDevice() {
        for (DeviceConfig device : devices) {
            if (device != null && device.matches(Build.MANUFACTURER, Build.MODEL)) {
                if (device.mode == null) {
                    device.mode = Mode.normal;
                }
                return device;
            }
        }
        return new DeviceConfig();
    }
}
