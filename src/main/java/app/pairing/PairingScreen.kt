package app.pairing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.behaviour.PushTokenViewModel
import app.sdk.MiaSdk
import app.state3.DefinitionResult
import app.state3.DeniedResult
import app.state3.FidoAuthenticateResult
import app.state3.PasswordResult
import app.state3.RegistrationRequiredResult
import app.ui4.NavScreenLayout
import li.llv.eidli.R

/**
 * "request_confirmation_fido": the person confirms the waiting request with the device's FIDO
 * registration (biometrics); without one the registration is asked for first. The password or a
 * denial are the other ways out.
 */
object PairingScreen {
    @JvmStatic
    @Composable
    fun show(viewModel: PushTokenViewModel, modifier: Modifier?, onNavigationTrigger: (DefinitionResult) -> Unit) {
        val requests = remember { MiaSdk.getSessionStore().authRequests.value.requestFlow }
        val request by requests.collectAsState()
        NavScreenLayout.Layout(
            title = stringResource(R.string.nav_request_fido_title),
            body = stringResource(R.string.nav_request_fido_body),
            actions = listOf(
                NavScreenLayout.Action(stringResource(R.string.nav_request_with_fido)) {
                    val pending = request
                    when {
                        !viewModel.repository.value.isLocalRegistered -> onNavigationTrigger(RegistrationRequiredResult.INSTANCE)
                        pending != null -> onNavigationTrigger(FidoAuthenticateResult(pending.id.toString()))
                    }
                },
                NavScreenLayout.Action(stringResource(R.string.nav_request_use_password)) { onNavigationTrigger(PasswordResult.INSTANCE) },
                NavScreenLayout.Action(stringResource(R.string.nav_request_deny)) { onNavigationTrigger(DeniedResult.INSTANCE) },
            ),
            modifier = modifier,
        )
    }
}
