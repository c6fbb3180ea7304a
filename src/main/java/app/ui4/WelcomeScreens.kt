/*
 * Shows the forgot-password choice screen by handing a fixed title, body and three actions to
 * PlainScreen.Layout. No navigation happens here: each tap is passed to the caller as a
 * ForgotPasswordInfoTrigger.
 */
package app.ui4

import androidx.compose.runtime.Composable
import app.navigation.ForgotPasswordInfoTrigger
import li.llv.eidli.R

/** Screen of the route "forgot_password_selection": how to set a new password, at an office or online. */
object WelcomeScreens {
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (ForgotPasswordInfoTrigger) -> Unit) {
        // The back action and onBack both send ForgotPasswordInfoTrigger.Back, so the caller
        // handles leaving the screen through one trigger.
        PlainScreen.Layout(
            title = R.string.forgot_password_selection_title,
            body = R.string.forgot_password_selection_body,
            actions = listOf(
                PlainScreen.Action(R.string.forgot_password_office_button) { onNavigationTrigger(ForgotPasswordInfoTrigger.ShowOffice) },
                PlainScreen.Action(R.string.forgot_password_online_button) { onNavigationTrigger(ForgotPasswordInfoTrigger.ShowOnline) },
                PlainScreen.Action(R.string.plain_back_button) { onNavigationTrigger(ForgotPasswordInfoTrigger.Back) },
            ),
            onBack = { onNavigationTrigger(ForgotPasswordInfoTrigger.Back) },
        )
    }
}
