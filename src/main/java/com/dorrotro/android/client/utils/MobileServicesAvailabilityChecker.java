package com.dorrotro.android.client.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether Google or Huawei mobile services are installed on the device, and whether the
 * optional client libraries that use them are part of the application.
 */
public final class MobileServicesAvailabilityChecker {
    private static final String GMS_PACKAGE = "com.google.android.gms";
    private static final String HMS_PACKAGE = "com.huawei.hwid";

    private MobileServicesAvailabilityChecker() {
    }

    public static boolean isGMSAvailable(Context context) {
        return isPackageInstalled(context, GMS_PACKAGE);
    }

    public static boolean isHMSAvailable(Context context) {
        return isPackageInstalled(context, HMS_PACKAGE);
    }

    public static boolean isPlayIntegrityLibraryAvailable(Context context) {
        return isClassPresent("com.google.android.play.core.integrity.IntegrityManagerFactory");
    }

    public static boolean isGMSLocationLibraryAvailable(Context context) {
        return isClassPresent("com.google.android.gms.location.LocationServices");
    }

    public static boolean isHMSLocationLibraryAvailable(Context context) {
        return isClassPresent("com.huawei.hms.location.LocationServices");
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
