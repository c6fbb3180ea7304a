@file:JvmName("ScreenScaffold")

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Shows [content] once the runtime permission of [permissionState] is granted. While it is not,
 * the permission is requested (the answer reaches the state's result callback); after the user has
 * turned it down, [deniedContent] is shown instead.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScreenScaffold(
    permissionState: PermissionState,
    content: @Composable () -> Unit,
    deniedContent: @Composable () -> Unit,
) {
    val status = permissionState.status
    when {
        status.isGranted -> content()
        status.shouldShowRationale -> deniedContent()
        else -> LaunchedEffect(permissionState) { permissionState.launchPermissionRequest() }
    }
}
