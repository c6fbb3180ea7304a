/*
 * Two static pages, each a title, a body and one back button laid out by PlainScreen.Layout. On
 * each page the button and the system back gesture send the same Back trigger, and the caller's
 * handler does the navigating.
 */
package app.ui4

import androidx.compose.runtime.Composable
import app.navigation.BackFlowTrigger
import app.navigation.BackNavigationTrigger
import li.llv.eidli.R

/**
 * Screens of the routes "forgot_password_info_office" and "forgot_password_info_online": how to
 * set a new password at an office or online; Back returns to the selection.
 */
object ForgotPasswordInfoScreens {
    @JvmStatic
    @Composable
    fun Office(onNavigationTrigger: (BackNavigationTrigger) -> Unit) {
        PlainScreen.Layout(
            title = R.string.forgot_password_office_title,
            body = R.string.forgot_password_office_body,
            actions = listOf(PlainScreen.Action(R.string.plain_back_button) { onNavigationTrigger(BackNavigationTrigger.Back) }),
            onBack = { onNavigationTrigger(BackNavigationTrigger.Back) },
        )
    }

    /**
     * Online takes a BackFlowTrigger handler where Office takes a BackNavigationTrigger one, so
     * callers must pass the matching type. Apart from that, the two pages differ only in their
     * strings.
     */
    @JvmStatic
    @Composable
    fun Online(onNavigationTrigger: (BackFlowTrigger) -> Unit) {
        PlainScreen.Layout(
            title = R.string.forgot_password_online_title,
            body = R.string.forgot_password_online_body,
            actions = listOf(PlainScreen.Action(R.string.plain_back_button) { onNavigationTrigger(BackFlowTrigger.Back) }),
            onBack = { onNavigationTrigger(BackFlowTrigger.Back) },
        )
    }
}
