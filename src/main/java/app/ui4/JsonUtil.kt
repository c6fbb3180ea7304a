package app.ui4

import androidx.compose.runtime.Composable
import app.navigation.TokenEvent
import li.llv.eidli.R

/** Screen of the route "one_time_token_overview": what a one-time token is; the button requests one. */
object JsonUtil {
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (TokenEvent) -> Unit) {
        PlainScreen.Layout(
            title = R.string.token_overview_title,
            body = R.string.token_overview_body,
            actions = listOf(
                PlainScreen.Action(R.string.token_overview_request_button) { onNavigationTrigger(TokenEvent.ShowOneTimeToken) },
                PlainScreen.Action(R.string.plain_back_button) { onNavigationTrigger(TokenEvent.Back) },
            ),
            onBack = { onNavigationTrigger(TokenEvent.Back) },
        )
    }
}
