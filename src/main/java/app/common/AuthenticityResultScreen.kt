package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.authenticity.AuthenticityVerifyResultContent
import app.navigation.ActionTrigger

/** The authenticity_verify_result/{useCaseKeyArg} destination. */
object AuthenticityResultScreen {
    /**
     * Hands on to the first commit's result screen, [QrCodeScreens.QrCodeScreen]: the outcome in
     * [content]'s colours (title, picture, body) and its primary button, which reports Done.
     */
    @JvmStatic
    @Composable
    fun Screen(content: AuthenticityVerifyResultContent, onNavigationTrigger: (ActionTrigger) -> Unit) {
        QrCodeScreens.QrCodeScreen(content, onNavigationTrigger, currentComposer, 0)
    }
}
