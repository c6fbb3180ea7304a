/*
 * Collects the device's location as the dorrotro.uaf.location extension. start decides whether to
 * fetch. It checks the lock screen, the location services and the permission, asking for
 * permission through HelperActivity if needed. It then starts an asynchronous last-location
 * request through the GMS or HMS service, with this object as the listener. The callbacks store
 * the location and release locationReady. finish waits on that semaphore and fills LocationParams
 * with coordinates, accuracy and a geocoded country code, or with a status code saying why there
 * is none. The status field carries the outcome from start to finish, so start must run first.
 */
package com.dorrotro.android.client.extension;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.HelperActivity;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.MobileServicesAvailabilityChecker;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class LocationTracker implements IExtensionProcessor, ILocationServiceListener {

    public final Context context;
    /**
     * Static and starting with one permit, so across all instances only one start at a time can be
     * checking or requesting location permission.
     */
    public static final Semaphore permissionLock = new Semaphore(1);
    /**
     * Set by start and consumed by finish. When it is false, finish adds nothing; finish clears
     * it, so the extension is sent once per start.
     */
    public boolean fetchRequested;

    /**
     * Starts at zero permits. A listener callback releases one and finish takes it, which lets
     * finish tell whether the callback arrived.
     */
    public final Semaphore locationReady = new Semaphore(0);
    /**
     * OK after start means a fetch was launched. Any other value was set by start, and finish
     * sends it with no coordinates.
     */
    public StatusCode status;
    /**
     * Written by onSuccess when the callback runs, and read by finish only after it acquires
     * locationReady.
     */
    public Location location = null;

    public static class LocationParams {
        @Expose
        public int status;
        @Expose
        public Double longitude;
        @Expose
        public Double latitude;
        @Expose
        public String countryCode;
        @Expose
        public Float accuracy;
    }

    /**
     * finish writes the numeric code, not the description, into the extension's status field.
     */
    public enum StatusCode {
        OK(0, "Location fetched successfully."),
        UNKNOWN(1, "Unknown error has occurred."),
        LOCATION_SENSOR_UNAVAILABLE(2, "Location sensor is not available."),
        LOCATION_SERVICES_NOT_INSTALLED(3, "Location services not installed."),
        LOCATION_SIGNAL_UNAVAILABLE(4, "Location signal is not available."),
        NO_APP_PERMISSION(5, "Permission denied for location signal.");

        public final int code;
        public final String description;

        StatusCode(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return this.code;
        }

        public String getDescription() {
            return this.description;
        }
    }

    public LocationTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void finish(IExtensionList extListToSend, HashMap<ExtProcParamKey, String> params) {

        if (!this.fetchRequested) {
            return;
        }

        LocationParams lParams = new LocationParams();
        // When start has already set a failure status, finish does not wait and sends only that
        // status code.
        if (this.status == StatusCode.OK) {
            //the assumption is that locationReady should be cleared/released by the location service at this point( call for the location )
            boolean acquired;
            try {
                // After 2000 ms without a result it goes on with no location.
                acquired = locationReady.tryAcquire(2000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // A timed-out wait counts as no location, even if the callback arrives later; the next
            // start drains that late release.
            Location result = acquired ? this.location : null;

            // Also null when onSuccess delivered no cached location or onFailure fired, since both
            // release the semaphore without a usable location.
            if (result != null) {
                lParams.longitude = result.getLongitude();
                lParams.latitude = result.getLatitude();
                lParams.accuracy = result.getAccuracy();
                this.status = StatusCode.OK;

                // query for iso country code
                Geocoder gc = new Geocoder(this.context, Locale.getDefault());
                try {
                    // Asks for at most one address. An IOException is logged and the extension is
                    // sent without a countryCode.
                    List<Address> addresses = gc.getFromLocation(lParams.latitude, lParams.longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        lParams.countryCode = addresses.get(0).getCountryCode();
                    }
                } catch (IOException ignored) {
                    Logger.w("LocationTracker", "Failed to get country code from location");
                }
            } else {
                // With no location, the status says why: no LocationManager gives
                // LOCATION_SERVICES_NOT_INSTALLED, otherwise the providers are checked.
                String service = Context.LOCATION_SERVICE;
                LocationManager locationManager = (LocationManager) this.context.getSystemService(service);
                if (null == locationManager) {
                    Logger.w("LocationTracker", "Failed to get LocationManager");
                    this.status = StatusCode.LOCATION_SERVICES_NOT_INSTALLED;
                } else {
                    boolean enabled = false;
                    // Stops at the first enabled provider. Example: GPS disabled and network
                    // enabled logs GPS as disabled, leaves enabled true and gives
                    // LOCATION_SIGNAL_UNAVAILABLE. Both disabled gives
                    // LOCATION_SENSOR_UNAVAILABLE.
                    for (String sensor : Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                        if ((enabled = locationManager.isProviderEnabled(sensor)))
                            break;
                        Logger.w("LocationTracker", "Sensor " + sensor + " is disabled");
                    }
                    if (!enabled) {
                        this.status = StatusCode.LOCATION_SENSOR_UNAVAILABLE;
                    } else {
                        this.status = StatusCode.LOCATION_SIGNAL_UNAVAILABLE;
                    }
                }
            }
        }
        lParams.status = this.status.getCode();

        // Plain Gson ignores @Expose and leaves out null fields, so a failure sends only the
        // status; for example, a locked device sends status 5.
        Gson gson = new Gson();
        extListToSend.addExtension(ExtensionManager.LOCATION_SIGNAL_EXT_ID, gson.toJson(lParams), false);

        this.fetchRequested = false;
    }

    @Override
    public void onFailure(Exception e) {
        // Releases without setting a location, so finish stops waiting early and treats the result
        // as no location.
        Logger.w("LocationTracker", "Connection failed. Error Code: " + e.getMessage());
        locationReady.release();
    }

    @Override
    public void onSuccess(Location location) {
        this.location = location;
        locationReady.release();
    }

    @Override
    public void start(IExtensionList extListFromServer, HashMap<ExtProcParamKey, String> params, ActivityProxy proxy) {

        // Reset first so a flag from an earlier operation can't make finish send a stale result.
        this.fetchRequested = false;

        boolean requestProp = extListFromServer.getExtension(ExtensionManager.LOCATION_SIGNAL_EXT_ID) != null;
        String opType = (String) params.get(ExtProcParamKey.EXT_OP_TYPE);
        String enforceExtProp = AppSDKConfig.Key.sendLocation.name();
        ExtensionMode opMode = ExtensionConfigHelper.getConfigExtensionMode(context, enforceExtProp, opType);

        // always fetches even if the server did not ask. silently fetches only if a location
        // permission is already held, so it never reaches the dialog. requested fetches only when
        // the server's list has the extension. never fetches nothing.
        switch (opMode) {
            case always:
                this.fetchRequested = true;
                break;
            case silently:
                this.fetchRequested = (
                        (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
                                || (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)));
                break;
            case requested:
                if (requestProp) {
                    this.fetchRequested = true;
                }
                break;
        }

        // Resets the per-operation state before any early return, so finish sees status OK only
        // when a fetch was actually started.
        if (this.fetchRequested) {
            this.status = StatusCode.OK;
            this.location = null;
            // Discards permits left by an earlier callback that arrived after finish timed out, so
            // this round waits for its own result.
            locationReady.drainPermits();
            if (requestProp) {
                extListFromServer.removeExtension(ExtensionManager.LOCATION_SIGNAL_EXT_ID);
            }
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // A locked screen is reported as NO_APP_PERMISSION and no fetch is made.
            if (km != null && km.inKeyguardRestrictedInputMode()) {
                this.status = StatusCode.NO_APP_PERMISSION;
                Logger.w("LocationTracker", "status: NO_APP_PERMISSION, reason: The device is locked");
                return;
            }
            // A provider counts only when both its services and its location library are present.
            if (!(
                    (
                            MobileServicesAvailabilityChecker.isGMSAvailable(context)
                                    &&
                                    MobileServicesAvailabilityChecker.isGMSLocationLibraryAvailable(context)
                    )
                            ||
                            (
                                    MobileServicesAvailabilityChecker.isHMSAvailable(context)
                                            &&
                                            MobileServicesAvailabilityChecker.isHMSLocationLibraryAvailable(context)
                            )
            )) {
                this.status = StatusCode.LOCATION_SERVICES_NOT_INSTALLED;
                Logger.w("LocationTracker", "status: LOCATION_SERVICES_NOT_INSTALLED, reason: Neither GooglePlayServices nor HMS CORE is available");
                return;
            }
            boolean permisionSet = false;
            try {
                try {
                    // Held around the check and the dialog, and released in the finally block even
                    // when the dialog path throws, so a failure cannot block later callers.
                    permissionLock.acquire();
                } catch (InterruptedException e) {
                    throw new IllegalStateException("Problem during wait", e);
                }
                boolean haveSystemLevelPermission = (
                        (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
                                || (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)));
                if (!haveSystemLevelPermission) {
                    // Without an activity no dialog can be shown, so this throws out of start
                    // instead of reporting a status.
                    if (!proxy.hasActivity()) {
                        throw new IllegalArgumentException("Caller Activity is required for showing request permission dialog");
                    }
                    Intent helperIntent = proxy.createIntent(HelperActivity.class);
                    proxy.startActivityForResult(helperIntent, null);

                    // Permission is read again after the helper activity call, and that reading
                    // alone decides whether to go on.
                    permisionSet = (
                            (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
                                    || (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)));

                } else {
                    permisionSet = true;
                }
            } finally {
                permissionLock.release();
            }
            if (!permisionSet) {
                this.status = StatusCode.NO_APP_PERMISSION;
                Logger.w("LocationTracker", "status: NO_APP_PERMISSION, reason: User has disabled location visibility");
                return;
            }
            // GMS is used whenever it is available, even when the HMS check also passes.
            if (MobileServicesAvailabilityChecker.isGMSAvailable(context)) {
                final GMSLocationService locationService = new GMSLocationService();
                locationService.instantiate(this, context);
            } else {
                // The HMS location service is loaded by reflection when it is present
                try {
                    Class<?> hmsLocationServiceClass = Class.forName("com.dorrotro.android.client.extension.HMSLocationService");
                    Method m = hmsLocationServiceClass.getDeclaredMethod("instantiate", ILocationServiceListener.class, Context.class);
                    // The class needs a public no-argument constructor and a callable
                    // instantiate(ILocationServiceListener, Context) method. Any reflection
                    // failure sets LOCATION_SERVICES_NOT_INSTALLED, which finish sends without
                    // waiting.
                    Object locationService = hmsLocationServiceClass.getConstructor((Class<?>[]) null).newInstance((Object[]) null);
                    m.invoke(locationService, this, context);
                } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                    //class not found |unable to find HMS Location Service providers
                    this.status = StatusCode.LOCATION_SERVICES_NOT_INSTALLED;
                }
            }

        }
    }
}
