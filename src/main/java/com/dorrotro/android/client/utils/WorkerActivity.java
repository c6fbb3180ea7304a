/*
 * Hands its lifecycle to ActivityProxy: onCreate gets the proxy from
 * ActivityProxy.onActivityCreate with the saved state, and onDestroy passes the activity back
 * through onActivityDestroy.
 */
package com.dorrotro.android.client.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class WorkerActivity extends AppCompatActivity {
    public ActivityProxy activityProxy = null;

    public ActivityProxy getActivityProxy() {
        return activityProxy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProxy = ActivityProxy.onActivityCreate(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If onActivityCreate gave no proxy, there is nothing to notify, so destroy only logs the
        // case.
        if(activityProxy == null) {
            Logger.e("WorkerActivity", "Activity recreated after proxy removed");
            return;
        }
        activityProxy.onActivityDestroy(this);
    }
}
