/*
 * Sends a root-detection signal as the dorrotro.uaf.jailbreak extension. start uses the configured
 * mode, the operation type and whether the server asked to decide whether to run isRooted. The
 * result goes into a static JailBreakParams and pending is set. finish serializes those params and
 * clears pending.
 */
package com.dorrotro.android.client.extension;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;

import java.io.File;
import java.util.HashMap;

public class JailBreakRiskSignal implements IExtensionProcessor {

    public final Context context;
    /**
     * Static, so every instance shares one object. Each constructor call replaces it with a fresh
     * one whose status stays 0, since nothing here assigns it.
     */
    public static JailBreakParams params;
    public boolean pending;

    public static class JailBreakParams {
        @Expose
        public int status;

        @Expose
        public boolean isJailbroken;
    }

    @Override
    public void finish(IExtensionList extListToSend, HashMap<ExtProcParamKey, String> params) {
        if (pending) {
            Gson gson = new Gson();
            extListToSend.addExtension("dorrotro.uaf.jailbreak", gson.toJson(JailBreakRiskSignal.params), false);
            pending = false;
        }
    }

    @Override
    public void start(IExtensionList extListFromServer, HashMap<ExtProcParamKey, String> params, ActivityProxy proxy) {

        boolean requestProp = extListFromServer.getExtension("dorrotro.uaf.jailbreak") != null;
        String opType = (String) params.get(ExtProcParamKey.EXT_OP_TYPE);
        String enforceExtProp = AppSDKConfig.Key.sendJailBreakRiskSignal.name();
        ExtensionMode opMode = ExtensionConfigHelper.getConfigExtensionMode(context, enforceExtProp, opType);

        // Under always and silently the check runs even when the server did not ask. In every
        // branch that runs the check, a server request is removed from the incoming list. The
        // never mode does nothing.
        switch (opMode) {
            case always:
            case silently:
                JailBreakRiskSignal.params.isJailbroken = isRooted();

                if (requestProp) {
                    extListFromServer.removeExtension("dorrotro.uaf.jailbreak");
                }
                this.pending = true;

                break;
            case requested:
                if (requestProp) {

                    JailBreakRiskSignal.params.isJailbroken = isRooted();

                    extListFromServer.removeExtension("dorrotro.uaf.jailbreak");
                    this.pending = true;
                }
                break;
        }
    }

    /**
     * Returns true on the first check that matches: an emulator build, a build signed with
     * test-keys, an installed Superuser.apk, or an su binary at any listed path. It returns false
     * only when all of them miss.
     */
    private boolean isRooted() {

        // Emulator builds are treated as rooted
        if (Build.MODEL.contains("Android SDK")
                || Build.FINGERPRINT.contains("sdk_gphone")
                || Build.DEVICE.contains("generic")) {
            return true;
        }

        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }

        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }

        String[] paths = {"/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su"};
        for (String path : paths) {
            if (new File(path).exists())
                return true;
        }

        return false;
    }

    public JailBreakRiskSignal(Context context) {
        params = new JailBreakParams();
        pending = false;
        this.context = context;
    }
}
