package app.core;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bluetooth.BleAdvertiser;
import app.bluetooth.ConnectionState;

/**
 * Receiver for Bluetooth adapter state changes; [kind] selects the owner it reports to.
 * Kind 1: the BLE advertiser of a handout, which is told through its event sink when the adapter
 * is switched off, since advertising and the GATT server stop with it.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public BluetoothStateReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        switch (this.kind) {
            default: {
                BleAdvertiser advertiser = (BleAdvertiser) this.owner;
                if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
                    advertiser.getEventSink().invoke(advertiser, "Bluetooth turned off", ConnectionState.GATT_SHUTDOWN);
                }
            }
        }
    }
}
