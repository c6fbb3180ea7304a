/*
 * Collects the device description sent in protocol messages; the ID comes from DeviceIDUtil, so it
 * is the custom ID when one is set, otherwise the UUID kept in preferences.
 */
package com.dorrotro.android.client.appsdk.jsonapi;

import android.content.Context;
import android.os.Build;

import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.google.gson.annotations.Expose;

/** The device the SDK runs on: its ID, a readable description and the Android version. */
public class Device {
    @Expose public String id;
    @Expose public String info;
    @Expose public String os;
    @Expose public String osVersion;

    public Device(ActivityProxy activityProxy) {
        this.info = Build.MANUFACTURER + " " + Build.MODEL;
        this.os = "Android";
        this.osVersion = Build.VERSION.RELEASE;
        // Without a proxy or its application context, id stays null while the other fields are
        // still filled.
        Context context = activityProxy == null ? null : activityProxy.getApplicationContext();
        if (context != null) {
            this.id = new DeviceIDUtil(context).getDeviceId();
        }
    }
}
