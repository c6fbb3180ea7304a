package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation.ConfirmationTrigger
import app.ui4.NavScreenLayout
import li.llv.eidli.R

/**
 * "fido_registration_required": a request asked for biometrics, but the device has no FIDO
 * registration; the person confirms with the password instead or goes back.
 */
object ComposeScreen {
    @JvmStatic
    @Composable
    fun show(onNavigationTrigger: (ConfirmationTrigger) -> Unit) {
        NavScreenLayout.Layout(
            title = stringResource(R.string.nav_fido_required_title),
            body = stringResource(R.string.nav_fido_required_body),
            actions = listOf(
                NavScreenLayout.Action(stringResource(R.string.nav_request_use_password)) { onNavigationTrigger(ConfirmationTrigger.UsePassword) },
                NavScreenLayout.Action(stringResource(R.string.nav_button_back)) { onNavigationTrigger(ConfirmationTrigger.Back) },
            ),
            onBack = { onNavigationTrigger(ConfirmationTrigger.Back) },
        )
    }
}
