package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.BackEventTrigger
import li.llv.eidli.R

/** Screens that end a flow with a message and one way out. */
object ErrorScreens {

    /**
     * "device_switch_success/{deviceNameArg}/": the identity now lives on the device named
     * [deviceName]; [onDone] leaves the flow.
     */
    @JvmStatic
    @Composable
    fun ErrorScreen(deviceName: String, onDone: () -> Unit) {
        NavScreenLayout.Layout(
            title = stringResource(R.string.nav_device_switch_success_title),
            body = stringResource(R.string.nav_device_switch_success_body, deviceName),
            actions = listOf(NavScreenLayout.Action(stringResource(R.string.nav_button_done), onDone)),
            onBack = onDone,
        )
    }

    /** A general error: something went wrong; the button and the back gesture go back. */
    @JvmStatic
    @Composable
    fun ErrorScreen(onNavigationTrigger: (BackEventTrigger) -> Unit) {
        val back = { onNavigationTrigger(BackEventTrigger.Back) }
        NavScreenLayout.Layout(
            title = stringResource(R.string.nav_error_title),
            body = stringResource(R.string.nav_error_body),
            actions = listOf(NavScreenLayout.Action(stringResource(R.string.nav_button_back), back)),
            onBack = back,
        )
    }

    /**
     * An error page with a picture: [image] above [title] and [message], one button labelled
     * [buttonText] that calls [onButton]; [tag] marks the page for tests and accessibility tools.
     */
    @JvmStatic
    @Composable
    fun ErrorTypeContent(image: Painter, title: String, message: String, buttonText: String, tag: String, onButton: () -> Unit) {
        NavScreenLayout.Layout(
            title = title,
            body = message,
            actions = listOf(NavScreenLayout.Action(buttonText, onButton)),
            modifier = Modifier.testTag(tag),
            onBack = onButton,
        ) {
            Image(image, contentDescription = null, modifier = Modifier.fillMaxWidth().height(160.dp))
        }
    }
}
