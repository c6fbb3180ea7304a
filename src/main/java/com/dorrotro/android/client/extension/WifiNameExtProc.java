/*
 * Adds the connected Wi-Fi network's SSID to an extension list. start chooses from the configured
 * mode and the server's request whether to collect it, and sets ssidPending. It then checks the
 * Wi-Fi state and fine location permissions, asks for location through HelperActivity when it is
 * missing, and requires the GPS provider to be on before fetching the WifiManager. finish adds the
 * SSID only while Wi-Fi is connected.
 */
package com.dorrotro.android.client.extension;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.HelperActivity;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;
import java.util.concurrent.Semaphore;

public class WifiNameExtProc implements IExtensionProcessor {

    /**
     * Static with one permit, so it is shared by every instance and only one thread at a time
     * starts the permission activity.
     */
    public static final Semaphore permissionLock = new Semaphore(1);

    public final Context context;
    public WifiManager wifiManager;
    public boolean ssidPending;

    public WifiNameExtProc(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void start(IExtensionList extensionList, HashMap<ExtProcParamKey, String> params, ActivityProxy activity) {
        // Reset on each start so a value left by an earlier run, for example when Wi-Fi was not
        // connected in finish, does not carry over.
        ssidPending = false;

        boolean isServerRequested = (extensionList.getExtension("dorrotro.wifi.ssid") != null);

        String optype = params.get(ExtProcParamKey.EXT_OP_TYPE);
        ExtensionMode mode = ExtensionConfigHelper.getConfigExtensionMode(context, AppSDKConfig.Key.sendWifiSSID.name(), optype);
        switch (mode) {
            case never:
                break;
            case requested:
                if (isServerRequested) {
                    ssidPending = true;
                }
                break;
            case silently:
                // Silent mode goes ahead only when both permissions are already granted, so it
                // never reaches the permission prompt below.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    ssidPending = true;
                }
                break;
            case always:
                ssidPending = true;
                break;
        }

        if (!ssidPending) {
            return;
        }

        // The server's extension is removed only once collection is going ahead. If collection is
        // not going ahead it stays in the list.
        if (isServerRequested) {
            extensionList.removeExtension("dorrotro.wifi.ssid");
        }

        // A missing Wi-Fi state permission is never requested from the user. Processing just
        // stops.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            Logger.w("WifiNameExtProc", "Missing wifi state permission");
            ssidPending = false;
            return;
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Need permission from user
            try {
                permissionLock.acquire();
                // The exception still leaves through finally, so the permit is given back.
                if (!activity.hasActivity()) {
                    throw new IllegalArgumentException("Caller Activity is required for showing request permission dialog");
                }
                Intent intent = activity.createIntent(HelperActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivityForResult(intent, null);
            } catch (InterruptedException e) {
                // Interruption while waiting for the lock is rethrown as an unchecked exception
                // with the cause attached.
                throw new IllegalStateException("Problem during wait", e);
            } finally {
                permissionLock.release();
            }
            // Checked again after the helper activity is started. If it is still not granted,
            // processing ends.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Logger.w("WifiNameExtProc", "Missing location permission, User has disabled location visibility");
                ssidPending = false;
                return;
            }
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Collection needs the GPS provider to be enabled as well as the permission. A null
        // LocationManager is treated as location being off.
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        } else {
            Logger.w("WifiNameExtProc", "Location is disabled.");
            ssidPending = false;
        }
    }

    @Override
    public void finish(IExtensionList extensionList, HashMap<ExtProcParamKey, String> hashMap) {
        // If Wi-Fi is not connected, nothing is added and ssidPending stays true until the next
        // start resets it.
        if (ssidPending) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (mWifi != null && mWifi.isConnected()) {
                    extensionList.addExtension("dorrotro.wifi.ssid", wifiManager.getConnectionInfo().getSSID(), false);
                    ssidPending = false;
                }
            }
        }
    }
}
