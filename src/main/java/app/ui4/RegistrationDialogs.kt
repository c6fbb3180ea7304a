package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.behaviour.PushTokenViewModel
import app.form.RequestForm
import app.sdk.MiaSdk
import app.state3.DefinitionResult
import app.state3.DeniedResult
import app.state3.OperationType2
import app.state3.PasswordResult
import app.state3.RegistrationRequiredResult
import app.state3.RequestIdSubmitJob
import app.state3.ResultUpdateJob
import app.state3.collectState
import app.navigation.FidoErrorMapper
import authentication.AuthorizationMethod
import authrequest.deny
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.llv.eidli.R

/**
 * The FIDO confirmation of the waiting approval request (request_confirmation_fido): confirming
 * hands the request id to the FIDO authentication (app.state3.RequestIdSubmitJob puts a
 * FidoAuthenticateResult into the route state, which goes to [onNavigationTrigger]; the
 * outcome comes back into it through app.state3.collectState); a device
 * without a FIDO registration is sent to register first. The password (where the request allows
 * it) and a denial are the other ways out. Restart lambda: app.state3.DispatchLambda.
 */
object RegistrationDialogs {
    @JvmStatic
    @Composable
    fun showRegistrationDialog(viewModel: PushTokenViewModel, onNavigationTrigger: (DefinitionResult) -> Unit) {
        val requests = remember { MiaSdk.getSessionStore().authRequests.value }
        val request by requests.requestFlow.collectAsState()
        val form: MutableState<RequestForm?> = remember(request) { mutableStateOf(request?.let { RequestForm.of(it) }) }
        val operation = remember { OperationType2() }
        val route = operation.state.collectAsState()
        // Whether the route state marks the operation pending, as ResultUpdateJob copies it.
        val pending: MutableState<Boolean?> = remember { mutableStateOf(false) }
        var failed by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // The FIDO manager's outcomes come into the route state (an outcome of an earlier approval is dropped first).
        LaunchedEffect(operation) { operation.managerLazy.value.resetState(); operation.collectState(FidoErrorMapper()) }
        // A result in the route state goes to onNavigationTrigger once and is then cleared from it.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(route.value, block = ResultUpdateJob(pending, route, onNavigationTrigger, operation, null) as suspend CoroutineScope.() -> Unit)
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.request_form_fido_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.request_form_body, form.value?.title.orEmpty()), style = MaterialTheme.typography.bodyLarge)
            Button(
                onClick = {
                    if (!viewModel.repository.value.isLocalRegistered) {
                        onNavigationTrigger(RegistrationRequiredResult.INSTANCE)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(block = RequestIdSubmitJob(form, operation, null) as suspend CoroutineScope.() -> Unit)
                    }
                },
                enabled = form.value != null,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.request_form_fido_confirm)) }
            if (form.value?.allows(AuthorizationMethod.PASSWORD) != false) {
                OutlinedButton(onClick = { onNavigationTrigger(PasswordResult.INSTANCE) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.request_form_use_password))
                }
            }
            TextButton(
                onClick = {
                    scope.launch {
                        val result = requests.deny()
                        failed = result.isFailure
                        if (result.isSuccess) onNavigationTrigger(DeniedResult.INSTANCE)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.request_form_deny)) }
            if (failed) Text(stringResource(R.string.request_form_failed), color = MaterialTheme.colorScheme.error)
        }
    }
}
