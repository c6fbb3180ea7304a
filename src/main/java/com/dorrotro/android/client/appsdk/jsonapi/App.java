package com.dorrotro.android.client.appsdk.jsonapi;

import android.content.Context;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppUtils;
import com.google.gson.annotations.Expose;

/**
 * The application a message is sent for: its package and facet ID (this app, or for a remote
 * operation the calling app), and whether it can show QR codes.
 */
public class App {
    @Expose public String id;
    @Expose public String packageName;
    /** The app's label, as the launcher shows it. */
    @Expose public String name;
    @Expose public boolean qrSupported;

    public App setQrSupported(boolean qrSupported) {
        this.qrSupported = qrSupported;
        return this;
    }

    public App computeForThisApp(Context context) {
        this.packageName = context.getPackageName();
        this.name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        this.id = AppUtils.computeUafFacetId(context, null);
        return this;
    }

    public App computeForCallingApp(ActivityProxy activityProxy) {
        String callingPackage = activityProxy.getCallingPackage();
        this.packageName = callingPackage;
        this.id = AppUtils.computeUafFacetId(activityProxy.getApplicationContext(), callingPackage);
        return this;
    }
}
