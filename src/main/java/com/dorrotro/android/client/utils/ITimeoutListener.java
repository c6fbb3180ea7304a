package com.dorrotro.android.client.utils;

/** Told by InactivityTimer when the user has been inactive for the whole timeout. */
public interface ITimeoutListener {
    void onTimeOut();
}
