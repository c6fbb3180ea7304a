package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.onetimetoken.BackTrigger
import app.onetimetoken.ConsumeNavTriggerAction
import app.onetimetoken.NavTrigger
import app.onetimetoken.SecondaryLambdas
import app.onetimetoken.TokenTimerContent
import app.onetimetoken.TokenViewModel
import li.llv.eidli.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * Screen of the route "one_time_token_request": [TokenViewModel] fetches a one-time token and
 * counts down its validity; the screen shows the token and the time left. A navigation trigger the
 * view model sets (an error) is handed on once and cleared. The banner and the timer text are the
 * first commit's (SecondaryLambdas.bannerLambda, TokenTimerContent). Close and system back send
 * [BackTrigger].
 */
object DeviceScreens {
    @JvmStatic
    @Composable
    fun Screen(viewModel: TokenViewModel?, onNavigationTrigger: (NavTrigger) -> Unit) {
        val model = viewModel ?: koinViewModel<TokenViewModel>()
        val state = model.stateFlow.collectAsState()
        val uiState = state.value
        LaunchedEffect(uiState.navTrigger) {
            ConsumeNavTriggerAction(state, onNavigationTrigger, model, null).invokeSuspend(Unit)
        }
        PlainScreen.Layout(
            title = R.string.token_request_title,
            body = if (uiState.token == null) R.string.token_request_loading else R.string.token_request_body,
            actions = listOf(PlainScreen.Action(R.string.plain_close_button) { onNavigationTrigger(BackTrigger.INSTANCE) }),
            onBack = { onNavigationTrigger(BackTrigger.INSTANCE) },
        ) {
            val token = uiState.token
            if (token == null) {
                CircularProgressIndicator()
            } else {
                // the first commit's pieces: the notice banner, then under the token the time left
                // (TokenTimerContent 1: its titled timer text in the content layout)
                (SecondaryLambdas.bannerLambda as @Composable () -> Unit)()
                Text(text = token, style = MaterialTheme.typography.headlineMedium)
                val seconds = uiState.validSeconds
                if (seconds != null) {
                    LinearProgressIndicator(progress = { uiState.validFraction }, modifier = Modifier.fillMaxWidth())
                    rememberComposableLambda(-724171353, true, remember(seconds) { TokenTimerContent(seconds, 1) })(currentComposer, 0)
                }
            }
        }
    }
}
