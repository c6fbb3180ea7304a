/*
 * Activity that asks for fine and coarse location permission when
 * ActivityInOutParams.onActivityCreate returns true, finishes once the permission answer arrives,
 * and reports a null result to ActivityInOutParams.setResult.
 */
package com.dorrotro.android.client.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

public class HelperActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ActivityInOutParams.onActivityCreate(this)) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This also runs after the finish in onRequestPermissionsResult, so an answered request
        // reports twice.
        ActivityInOutParams.setResult(this, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();

        ActivityInOutParams.setResult(this, null);
    }
}
