package app.ui4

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
import li.llv.eidli.R

/** The device switch's first step (route device_switch_info, NavGraphComposable 6). */
object CameraPermissionScreens {
    /**
     * Tells how the switch goes (scan the code the new device shows); Continue hands
     * [ActionTrigger.Done] to [onNavigation] (the navigation asks for the camera then opens the
     * scanner), Back hands [ActionTrigger.Back].
     */
    @JvmStatic
    @Composable
    fun CameraPermissionScreen(onNavigation: (ActionTrigger) -> Unit) {
        TitledScreen(null, stringResource(R.string.device_switch_info_title)) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.device_switch_info_text))
                Button(onClick = { onNavigation(ActionTrigger.Done) }, Modifier.padding(top = 16.dp)) {
                    Text(stringResource(R.string.screen_continue))
                }
                TextButton(onClick = { onNavigation(ActionTrigger.Back) }) { Text(stringResource(R.string.screen_back)) }
            }
        }
    }
}
