/*
 * Shows the outcome of a denied request confirmation as an info page with art, whose only action
 * is a Close button.
 */
package app.defaults

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.common.InfoPage
import app.navigation.CancelAction
import app.ui4.ActionButton
import li.llv.eidli.R

/** The request_confirmation_success_denied destination. */
object ScreenDefaults {
    /** Tells that the request was denied; Close (or system back) leaves with Cancel. */
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (CancelAction) -> Unit) {
        // While this screen is composed, BackHandler takes the system back press away from the
        // default back dispatch, so the screen is left only through the callback.
        BackHandler { onNavigationTrigger(CancelAction.Cancel) }
        InfoPage(R.string.request_confirmation_denied_title, R.string.request_confirmation_denied_body, showArt = true) {
            ActionButton(onClick = { onNavigationTrigger(CancelAction.Cancel) }) {
                Text(text = stringResource(R.string.common_close))
            }
        }
    }
}
