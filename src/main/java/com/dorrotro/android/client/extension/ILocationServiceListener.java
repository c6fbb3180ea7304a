package com.dorrotro.android.client.extension;

import android.location.Location;

/** Result of a location service's last-known-location request (location may be null when none is cached). */
public interface ILocationServiceListener {
    void onSuccess(Location location);

    void onFailure(Exception e);
}
