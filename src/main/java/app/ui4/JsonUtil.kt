package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.onetimetoken.OneTimeTokenLambdas
import app.navigation.TokenEvent
import li.llv.eidli.R

/**
 * Screen of the route "one_time_token_overview": what a one-time token is (the first commit's header and
 * card, app.onetimetoken.OneTimeTokenLambdas); the card and the button request one.
 */
object JsonUtil {
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (TokenEvent) -> Unit) {
        PlainScreen.Layout(
            title = R.string.token_overview_title,
            body = null,
            actions = listOf(
                PlainScreen.Action(R.string.token_overview_request_button) { onNavigationTrigger(TokenEvent.ShowOneTimeToken) },
                PlainScreen.Action(R.string.plain_back_button) { onNavigationTrigger(TokenEvent.Back) },
            ),
            onBack = { onNavigationTrigger(TokenEvent.Back) },
        ) {
            // the first commit's pieces: the titled header, then the card (icon, title,
            // description and the "more" label); tapping the card requests a token
            (OneTimeTokenLambdas.errorTextLambda as @Composable () -> Unit)()
            Row(
                modifier = Modifier.fillMaxWidth().clickable(role = Role.Button) { onNavigationTrigger(TokenEvent.ShowOneTimeToken) },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                (OneTimeTokenLambdas.loadingLambda as @Composable () -> Unit)()
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    (OneTimeTokenLambdas.buttonLambda as @Composable () -> Unit)()
                    (OneTimeTokenLambdas.descriptionLambda as @Composable () -> Unit)()
                    (OneTimeTokenLambdas.hintLambda as @Composable () -> Unit)()
                }
            }
        }
    }
}
