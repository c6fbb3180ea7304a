/*
 * Runs the reader-facing GATT server. It opens the server through the BluetoothManager with a
 * callback object. That callback tracks the connected reader, records each device's MTU, rebuilds
 * messages written in parts to the client-to-server characteristic, and reacts to the start and
 * end values on the state characteristic. Events go to eventSink as a message plus a
 * ConnectionState. Responses advance only on notification acknowledgements: each successful
 * onNotificationSent makes the pending writer send its next part, until the writer reports it is
 * done.
 */
package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import java.io.ByteArrayOutputStream

/**
 * The mdoc's GATT server in peripheral server mode (ISO 18013-5, 8.3.3.1.1): one primary service
 * with the state, client-to-server and server-to-client characteristics. Messages written by the
 * reader arrive in parts whose first byte is 1 while more parts follow and 0 on the last part; the
 * whole message then goes to [onDataReceived]. Responses go out through [pending].
 */
@SuppressLint("MissingPermission")
class GattServer(
    context: Context,
    val serviceCharacteristics: ServiceCharacteristics,
    val eventSink: (String, ConnectionState) -> Unit,
    private val onDataReceived: (ByteArray) -> Unit,
) {
    private val logTag = "GattServer"

    /** Negotiated MTU per device address. */
    val mtuMap: MutableMap<String, Int> = HashMap()

    /** The connected reader, null while none is connected. */
    var device: BluetoothDevice? = null

    /** The response being sent, one part per sent notification. */
    var pending: ChunkWriter? = null

    /**
     * Holds the payloads of the parts received so far, without their leading flag bytes. It is
     * reset on start, on end, and once a whole message has been handed on.
     */
    private val incoming = ByteArrayOutputStream()

    /**
     * Built from serviceCharacteristics, with the characteristics in the order state,
     * client-to-server, server-to-client.
     */
    val bleGattService: BluetoothGattService =
        BluetoothGattService(serviceCharacteristics.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(serviceCharacteristics.stateCharacteristic)
            addCharacteristic(serviceCharacteristics.client2ServerCharacteristic)
            addCharacteristic(serviceCharacteristics.server2ClientCharacteristic)
        }

    /**
     * Must be initialised before bleGattServer, because that property's initialiser passes this
     * object to openGattServer.
     */
    private val callback =
        object : BluetoothGattServerCallback() {
            override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    this@GattServer.device = device
                    eventSink("Device connected: ${device.address}", ConnectionState.CONNECTED)
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Only a disconnect of the recorded reader clears device, so another device
                    // dropping off keeps the current reader. The pending response is dropped and
                    // DISCONNECTED is reported for any device.
                    if (this@GattServer.device?.address == device.address) {
                        this@GattServer.device = null
                    }
                    pending = null
                    eventSink("Device disconnected: ${device.address}", ConnectionState.DISCONNECTED)
                }
            }

            override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
                // Keyed by address; a later change for the same device overwrites the earlier
                // value.
                mtuMap[device.address] = mtu
                Log.d(logTag, "MTU of ${device.address} is $mtu")
            }

            override fun onCharacteristicWriteRequest(
                device: BluetoothDevice,
                requestId: Int,
                characteristic: BluetoothGattCharacteristic,
                preparedWrite: Boolean,
                responseNeeded: Boolean,
                offset: Int,
                value: ByteArray?,
            ) {
                // The write is acknowledged with success before its value is examined, so empty,
                // unknown or ignored writes are still confirmed.
                if (responseNeeded) {
                    bleGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null)
                }
                // An empty value is dropped here because both branches below read value[0].
                if (value == null || value.isEmpty()) {
                    return
                }
                when (characteristic.uuid) {
                    serviceCharacteristics.stateUuid -> {
                        // 0x01 starts the transaction, 0x02 ends it.
                        if (value[0].toInt() == 1) {
                            // A start value records the writing device as the reader and discards
                            // any half-received message. State values other than 1 and 2 are
                            // ignored.
                            this@GattServer.device = device
                            incoming.reset()
                            eventSink("Start of transaction", ConnectionState.CONNECTED)
                        } else if (value[0].toInt() == 2) {
                            incoming.reset()
                            // Ending the transaction drops both the partial incoming data and any
                            // response still being sent.
                            pending = null
                            eventSink("End of transaction", ConnectionState.SESSION_ENDED)
                        }
                    }
                    serviceCharacteristics.client2ServerUuid -> {
                        // Copies everything after the flag byte. For example, parts [1, 0xA0,
                        // 0xB1] then [0, 0xC2] add 2 bytes and then 1, and the second part
                        // delivers the 3-byte message. A one-byte part adds nothing.
                        incoming.write(value, 1, value.size - 1)
                        if (value[0].toInt() == 0) {
                            val message = incoming.toByteArray()
                            incoming.reset()
                            // toByteArray returns a copy, so resetting before the callback leaves
                            // message intact and gives the next exchange an empty buffer.
                            onDataReceived(message)
                        } else {
                            // Any first byte other than 0 is taken to mean more parts follow.
                            eventSink("Data part received", ConnectionState.TRANSFER_IN_PROGRESS)
                        }
                    }
                }
            }

            override fun onDescriptorWriteRequest(
                device: BluetoothDevice,
                requestId: Int,
                descriptor: BluetoothGattDescriptor,
                preparedWrite: Boolean,
                responseNeeded: Boolean,
                offset: Int,
                value: ByteArray?,
            ) {
                // Stores the value the reader wrote on the descriptor object itself, then
                // acknowledges it when the reader asked for a response.
                @Suppress("DEPRECATION")
                descriptor.value = value
                if (responseNeeded) {
                    bleGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null)
                }
            }

            override fun onNotificationSent(device: BluetoothDevice, status: Int) {
                // Acknowledgements that arrive with no response in progress are ignored.
                val writer = pending ?: return
                // One failed notification abandons the whole response and reports ERROR.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    pending = null
                    eventSink("Sending data failed with status $status", ConnectionState.ERROR)
                } else if (writer.isDone) {
                    pending = null
                } else {
                    // Sends the next part only after the previous one was acknowledged, so the
                    // parts go out strictly one at a time.
                    writer.sendNext()
                }
            }
        }

    val bleGattServer: BluetoothGattServer =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).openGattServer(context, callback)

    /** Logs a status line and hands it to [eventSink]. */
    fun log(message: String, state: ConnectionState) {
        Log.d(logTag, message)
        eventSink(message, state)
    }

    /** Disconnects the reader and closes the server. */
    fun close() {
        // The reader's connection is cancelled before the services are cleared and the server
        // closed. State is reset so later callbacks find no reader or response.
        device?.let { bleGattServer.cancelConnection(it) }
        device = null
        pending = null
        bleGattServer.clearServices()
        bleGattServer.close()
    }
}
