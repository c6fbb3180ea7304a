/*
 * Shows a page with art, title, body and a close button, all from resources; its only outward
 * effect is calling the caller's callback, which decides where to go.
 */
package app.host

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.common.InfoPage
import app.navigation.UserCancelAction
import app.ui4.ActionButton
import li.llv.eidli.R

/** The request_confirmation_success destination. */
object ScreenHost {
    /** Tells that the request was confirmed; Close (or system back) leaves with Cancel. */
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (UserCancelAction) -> Unit) {
        // Intercepts system back, so back reaches the caller as Cancel instead of the default back
        // handling.
        BackHandler { onNavigationTrigger(UserCancelAction.Cancel) }
        InfoPage(R.string.request_confirmation_success_title, R.string.request_confirmation_success_body, showArt = true) {
            ActionButton(onClick = { onNavigationTrigger(UserCancelAction.Cancel) }) {
                Text(text = stringResource(R.string.common_close))
            }
        }
    }
}
