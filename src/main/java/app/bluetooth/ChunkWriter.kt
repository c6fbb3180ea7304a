package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.util.Log
import java.nio.ByteBuffer

/**
 * Sends one encoded message to the reader through the server-to-client characteristic, split into
 * parts of at most [maxChunkSize] data bytes. Every part but the last starts with the byte 1; the
 * last part starts with 0 (ISO 18013-5, 8.3.3.1.1.6). The next part goes out when the GATT server
 * reports that the previous notification was sent.
 */
@SuppressLint("MissingPermission")
class ChunkWriter(
    data: ByteArray,
    private val maxChunkSize: Int,
    private val gattServer: BluetoothGattServer,
    private val characteristic: BluetoothGattCharacteristic,
    private val device: BluetoothDevice?,
    private val eventSink: (String, ConnectionState) -> Unit,
) {
    val buffer: ByteBuffer = ByteBuffer.wrap(data)

    val logTag: String = "ChunkWriter"

    /** Notifies the reader of one part. */
    @Suppress("DEPRECATION")
    fun send(part: ByteArray) {
        characteristic.value = part
        gattServer.notifyCharacteristicChanged(device, characteristic, false)
    }

    /** Sends the next part; the last one goes through [finish]. */
    fun sendNext() {
        if (buffer.remaining() > maxChunkSize) {
            val chunk = ByteArray(maxChunkSize)
            buffer[chunk, 0, maxChunkSize]
            send(byteArrayOf(1) + chunk)
            Log.i(logTag, "Writing next part of data: # of bytes left is " + buffer.remaining())
        } else {
            finish()
        }
    }

    /** Sends what is left as the last part. */
    fun finish() {
        val rest = ByteArray(buffer.remaining())
        buffer[rest, 0, rest.size]
        send(byteArrayOf(0) + rest)
        eventSink("Last dataPart written", ConnectionState.TRANSFER_COMPLETE)
    }

    /** True once every byte has been handed to the GATT server. */
    val isDone: Boolean
        get() = !buffer.hasRemaining()
}
