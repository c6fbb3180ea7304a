package app.token

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.behaviour.PushTokenViewModel
import app.navigation.RequestTrigger
import app.sdk.MiaSdk
import app.ui4.NavScreenLayout
import li.llv.eidli.R

/**
 * "one_time_token_request_confirmation": the approval request waiting for the person (the relying
 * party that sent it), to confirm with the password or with biometrics, or to deny.
 */
object TokenScreen {
    @JvmStatic
    @Composable
    fun show(viewModel: PushTokenViewModel, onNavigationTrigger: (RequestTrigger) -> Unit) {
        val requests = remember { MiaSdk.getSessionStore().authRequests.value.requestFlow }
        val request by requests.collectAsState()
        val clientName = request?.clientName
        NavScreenLayout.Layout(
            title = stringResource(R.string.nav_request_title),
            body = if (clientName != null) stringResource(R.string.nav_request_body, clientName)
                else stringResource(R.string.nav_request_body_unknown),
            actions = listOf(
                NavScreenLayout.Action(stringResource(R.string.nav_request_with_password)) { onNavigationTrigger(RequestTrigger.ConfirmWithPassword) },
                NavScreenLayout.Action(stringResource(R.string.nav_request_with_fido)) { onNavigationTrigger(RequestTrigger.ConfirmWithFido) },
                NavScreenLayout.Action(stringResource(R.string.nav_request_deny)) { onNavigationTrigger(RequestTrigger.Denied) },
            ),
            onBack = { onNavigationTrigger(RequestTrigger.Back) },
        )
    }
}
