/*
 * Lays out the push notification step inside a TitledScreen: a text, an allow button and a later
 * button. Each path ends with a single call of onNavigation. The permission state is remembered,
 * so the request callback and the button read the same state across recompositions.
 */
package app.ui4

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.TitledScreen
import app.navigation.ActionTrigger
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import li.llv.eidli.R

/** The push notification step of the setup (route push_notification_permission, NavGraphComposable 13). */
object ProgressScreens {
    /**
     * Asks for the notification permission (Android 13 and later; earlier ones need none): the
     * answer, whichever it is, hands [ActionTrigger.Done] to [onNavigation]; Not now hands
     * [ActionTrigger.Back].
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @JvmStatic
    @Composable
    fun ProgressScreen(onNavigation: (ActionTrigger) -> Unit) {
        // The lambda runs after the system dialog closes, not when the state is created, so merely
        // showing the screen sends no trigger.
        val permission = rememberPermissionState("android.permission.POST_NOTIFICATIONS") { onNavigation(ActionTrigger.Done) }
        TitledScreen(null, stringResource(R.string.push_permission_title)) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.push_permission_text))
                // SDK_INT is checked first because POST_NOTIFICATIONS exists only from API 33. On
                // older devices the status is never read, and the press goes straight on.
                Button(
                    onClick = {
                        if (Build.VERSION.SDK_INT < 33 || permission.status.isGranted) onNavigation(ActionTrigger.Done)
                        else permission.launchPermissionRequest()
                    },
                    modifier = Modifier.padding(top = 16.dp),
                ) { Text(stringResource(R.string.push_permission_allow)) }
                TextButton(onClick = { onNavigation(ActionTrigger.Back) }) { Text(stringResource(R.string.push_permission_later)) }
            }
        }
    }
}
