package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.lock.RegistrationFlowContent
import app.navigation.ConfirmEvent

/**
 * Screen of the route "registration_requirements/{useCaseKey}": what one way of registering needs
 * ([RegistrationFlowContent]: title, introduction, the list of what to have at hand); its button
 * goes on to the registration QR code ([ConfirmEvent.ShowQrCode]), system back returns.
 */
object RegistrationEntry {
    @JvmStatic
    @Composable
    fun Screen(content: RegistrationFlowContent, onNavigationTrigger: (ConfirmEvent) -> Unit) {
        PlainScreen.Layout(
            title = content.title,
            body = content.body,
            actions = listOf(PlainScreen.Action(content.confirmButton) { onNavigationTrigger(ConfirmEvent.ShowQrCode) }),
            onBack = { onNavigationTrigger(ConfirmEvent.Back) },
        ) {
            for (requirement in content.requirements) {
                Text(text = "\u2022 " + stringResource(requirement))
            }
        }
    }
}
