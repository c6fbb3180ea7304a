/*
 * Advertises a connectable BLE service. startAdvertising adds the held GATT service to its server,
 * broadcasts the service UUID with the device name in the scan response, and then registers a
 * receiver for adapter state changes. gattServer must be assigned before startAdvertising is
 * called, and advertiser is fixed when the object is built. stateReceiver is kept between calls,
 * so each call replaces the earlier registration instead of adding another.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.content.IntentFilter
import android.os.ParcelUuid
import android.util.Log
import app.common.LogTagProvider
import app.core.BluetoothStateReceiver

class BleAdvertiser(
    val context: Context,
    private val bleServiceCharacteristics: ServiceCharacteristics,
    val eventSink: (BleAdvertiser, String, ConnectionState) -> Unit,
    callbackHandler: (ByteArray) -> Unit
) {
    private val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /**
     * Must be set by the caller before startAdvertising, because it supplies both the server and
     * the service added to it.
     */
    var gattServer: GattServer? = null

    // Null while the Bluetooth adapter is off
    val advertiser: BluetoothLeAdvertiser? = bluetoothManager.adapter.bluetoothLeAdvertiser
    val advertiseCallback = AdvertisingCallback(this)
    var stateReceiver: BluetoothStateReceiver? = null

    @Throws(Exception::class)
    fun startAdvertising() {
        // Connectable mode is what lets centrals reach the GATT server after seeing the
        // advertisement; low latency and high power favour quick discovery over battery use.
        val buildSettings = AdvertiseSettings.Builder()
            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
            .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
            .setConnectable(true)
            .build()

        // A null gattServer throws below, and a null advertiser throws before startAdvertising;
        // neither starts advertising. A failing addService is only logged, and advertising still
        // goes ahead.
        gattServer?.let { safeGattHolder ->
            try {
                Log.d(LogTagProvider.tagOf(safeGattHolder), "Trying to add BLE Gatt Service: ${safeGattHolder.bleGattService}")
                safeGattHolder.bleGattServer.addService(safeGattHolder.bleGattService)
                safeGattHolder.log("ServiceU UUID = ${safeGattHolder.bleGattService.uuid}", ConnectionState.GATT_SERVICE_STARTED)
            } catch (e: Exception) {
                Log.e(LogTagProvider.tagOf(safeGattHolder), "Error starting Server with given BLEGattService UUID: ${safeGattHolder.bleGattService.uuid}", e)
            }
        } ?: throw Exception ("No gatt server")

        val uuid = ParcelUuid(bleServiceCharacteristics.serviceUuid)
        // The primary packet carries only the service UUID, and the device name goes in the scan
        // response instead.
        val data = AdvertiseData.Builder()
            .setIncludeDeviceName(false)
            .addServiceUuid(uuid)
            .build()

        val dataResponse = AdvertiseData.Builder()
            .setIncludeDeviceName(true)
            .build()

        (advertiser ?: throw Exception("No BLE advertiser")).startAdvertising(buildSettings, data, dataResponse, advertiseCallback)

        // Unregistering the receiver from an earlier call first keeps repeated calls from leaving
        // several receivers registered for the same broadcast.
        stateReceiver?.let { context.unregisterReceiver(it) }
        stateReceiver = BluetoothStateReceiver(1, this)
        val intentFilter =  IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)

        context.registerReceiver(stateReceiver, intentFilter)
    }
}
