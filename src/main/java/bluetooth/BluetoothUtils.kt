package bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context

/** Bluetooth state of the device, as the handout screens need it. */
object BluetoothUtils {

    /** Whether the device has a Bluetooth adapter and it is switched on. */
    @JvmStatic
    fun isEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        return manager?.adapter?.isEnabled == true
    }
}
