package app.ui4

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.handout.PermissionGrantedCoroutine
import app.navigation.HandoutTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.PermissionStatus
import li.llv.eidli.R

/**
 * Screen of the route "handout_mdl_permissions": the handout talks to the reader over Bluetooth, so
 * Continue asks for the Bluetooth permissions (location before Android 12) and, once they are
 * granted, goes on to the QR code ([HandoutTrigger.ShowQrCode], through the first commit's
 * [PermissionGrantedCoroutine]). Close ends the handout, system
 * back returns.
 */
object ResetScreens {
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (HandoutTrigger) -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The first commit's report of the grant: logs it, then hands Granted on (to the QR code).
        @Suppress("UNCHECKED_CAST")
        val granted = { scope.launch(block = (PermissionGrantedCoroutine({ _: PermissionStatus -> onNavigationTrigger(HandoutTrigger.ShowQrCode) }, null) as Any) as suspend CoroutineScope.() -> Unit) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                granted()
            }
        }
        PlainScreen.Layout(
            title = R.string.handout_permissions_title,
            body = R.string.handout_permissions_body,
            actions = listOf(
                PlainScreen.Action(R.string.plain_continue_button) {
                    if (allGranted(context)) {
                        granted()
                    } else {
                        launcher.launch(permissions())
                    }
                },
                PlainScreen.Action(R.string.plain_close_button) { onNavigationTrigger(HandoutTrigger.Close) },
            ),
            onBack = { onNavigationTrigger(HandoutTrigger.Back) },
        )
    }

    private fun permissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    private fun allGranted(context: Context): Boolean =
        permissions().all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
