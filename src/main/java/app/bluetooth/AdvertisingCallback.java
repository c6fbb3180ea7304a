/*
 * Receives the platform's BLE advertising start results for a BleAdvertiser. A failure is
 * forwarded to the owner's event sink with a message and an error state, while a success is only
 * logged before the base callback runs.
 */
package app.bluetooth;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.util.Log;

import app.common.LogTagProvider;

public final class AdvertisingCallback extends AdvertiseCallback {
    public final BleAdvertiser owner;

    public AdvertisingCallback(BleAdvertiser bleAdvertiser) {
        this.owner = bleAdvertiser;
    }

    @Override
    public final void onStartFailure(int errorCode) {
        BleAdvertiser bleAdvertiser = this.owner;
        // The owner itself is passed as the first argument, and the numeric error code travels
        // only inside the message text.
        bleAdvertiser.getEventSink().invoke(bleAdvertiser, "Advertisement failed with error code " + errorCode, ConnectionState.ERROR);
    }

    @Override
    public final void onStartSuccess(AdvertiseSettings advertiseSettings) {
        Log.i(LogTagProvider.getTag(this), "Advertising started successfully. Settings= " + advertiseSettings);
        super.onStartSuccess(advertiseSettings);
    }
}
