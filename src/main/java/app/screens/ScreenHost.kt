/*
 * Draws a titled notice with an explanation and two buttons. It holds no state, and each choice
 * goes to the caller's callback, which decides where to navigate.
 */
package app.screens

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
import app.navigation.VerifyTrigger
import li.llv.eidli.R

/** The notice when the camera was refused during the device switch (route device_switch_camera_permission_denied). */
object ScreenHost {
    /** Back hands [VerifyTrigger.Back] to [onNavigation], Close hands [VerifyTrigger.Close] (leaves the app). */
    @JvmStatic
    @Composable
    fun showScreen(onNavigation: (VerifyTrigger) -> Unit) {
        TitledScreen(null, stringResource(R.string.camera_denied_title)) {
            // The column fills the width with 16 dp padding on each side, so the text and both
            // buttons share one margin.
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.camera_denied_text))
                // Back is the filled Material button. Its extra 16 dp top padding separates it
                // from the text.
                Button(onClick = { onNavigation(VerifyTrigger.Back) }, Modifier.padding(top = 16.dp)) {
                    Text(stringResource(R.string.screen_back))
                }
                // Close is a text button placed directly under Back, with no extra spacing.
                TextButton(onClick = { onNavigation(VerifyTrigger.Close) }) { Text(stringResource(R.string.screen_close)) }
            }
        }
    }
}
