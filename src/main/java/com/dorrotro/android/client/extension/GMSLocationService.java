/*
 * Fetches the device's last known location once through the fused location provider and hands the
 * outcome to the listener given to instantiate. The task calls back either onSuccess, possibly
 * with a null location when none is cached, or onFailure.
 */
package com.dorrotro.android.client.extension;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class GMSLocationService implements OnSuccessListener<Location>, OnFailureListener {

    public ILocationServiceListener listener;


    @Override
    public void onSuccess(Location location) {
        listener.onSuccess(location);
    }

    /**
     * Lint is suppressed because the caller checks location permission first, as
     * LocationTracker.start does before calling here.
     */
    @SuppressLint("MissingPermission")
    public void instantiate(ILocationServiceListener listener, Context context) {
        this.listener = listener;
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        Task<Location> task = fusedLocationClient.getLastLocation();
        task.addOnSuccessListener((OnSuccessListener<? super Location>) this);
        task.addOnFailureListener((OnFailureListener) this);

    }

    @Override
    public void onFailure(Exception e) {
        listener.onFailure(e)
        ;
    }
}
