@file:JvmName("DeviceDeactivation")

package app.common

import android.app.ActivityManager
import android.content.Context
import timber.log.Timber

/**
 * The backend reports this device as deactivated (another device took over the account): the
 * app's local data (certificate, preferences, stored cards) no longer belongs to an active device,
 * so it is wiped. The system stops the app afterwards; the next start is a fresh install.
 */
fun onDeviceDeactivated(context: Context) {
    Timber.w("Device deactivated; clearing the app's local data")
    val activityManager = context.getSystemService(ActivityManager::class.java)
    activityManager?.clearApplicationUserData()
}
