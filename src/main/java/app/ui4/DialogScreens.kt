package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.handout.ScreenLambda2
import app.navigation.ContactTrigger

/** The contact screen of the settings (route settings_contact_info, NavGraphComposable 5; restarted by ScreenLambda2 0). */
object DialogScreens {
    /**
     * The first commit's contact screen parts: its body (ScreenLambda2 21: the title over the support line and the phone
     * and e-mail entries, ScreenLambda2 20) above its back button (ScreenLambda2 23); they hand Call, Email or Back to
     * [onNavigation].
     */
    @JvmStatic
    @Composable
    fun ConfirmDialog(onNavigation: (ContactTrigger) -> Unit) {
        val body = remember(onNavigation) { ScreenLambda2(21, onNavigation) }
        val bottom = remember(onNavigation) { ScreenLambda2(23, onNavigation) }
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f)) { body.invoke(currentComposer, 0) }
            bottom.invoke(currentComposer, 0)
        }
    }
}
