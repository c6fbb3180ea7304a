package app.operation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.behaviour.PushTokenViewModel
import app.form.RequestForm
import app.navigation.RequestTrigger
import app.state3.ContentLambda
import app.sdk.MiaSdk
import authentication.AuthorizationMethod
import authentication.AuthorizationMode
import authrequest.confirm
import authrequest.deny
import kotlinx.coroutines.launch
import li.llv.eidli.R

/**
 * The approval request screen (start of the RequestConfirmation graph): the asking client with its
 * logo, the claims it wants, and the person's answer. A request that only asks for consent is confirmed here;
 * one that asks for a sign-in goes on to the FIDO or password confirmation (as the request allows
 * and the device is registered for FIDO); a denial is sent from here. The restart lambdas are
 * app.state3.DispatchLambda (0) and app.state3.TripleActionLambda.
 */
object OperationScreens {
    @JvmStatic
    @Composable
    fun showOperationDialog(viewModel: PushTokenViewModel, onNavigationTrigger: (RequestTrigger) -> Unit) {
        val requests = remember { MiaSdk.getSessionStore().authRequests.value }
        val request by requests.requestFlow.collectAsState()
        var failed by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val pending = request
        if (pending == null) {
            Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.request_form_none), style = MaterialTheme.typography.bodyLarge)
                Button(onClick = { onNavigationTrigger(RequestTrigger.Back) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.request_form_back))
                }
            }
            return
        }
        val form = remember(pending) { RequestForm.of(pending) }
        val confirm = {
            when (form.mode) {
                AuthorizationMode.CONSENT_REQUIRED -> scope.launch {
                    val result = requests.confirm()
                    failed = result.isFailure
                    if (result.isSuccess) onNavigationTrigger(RequestTrigger.Back)
                }
                AuthorizationMode.AUTHORIZATION_REQUIRED -> {
                    val fido = form.allows(AuthorizationMethod.FIDO) &&
                        (viewModel.repository.value.isLocalRegistered || !form.allows(AuthorizationMethod.PASSWORD))
                    onNavigationTrigger(if (fido) RequestTrigger.ConfirmWithFido else RequestTrigger.ConfirmWithPassword)
                }
                // the backend accepted it already: nothing to answer
                AuthorizationMode.AUTOMATICALLY_ACCEPTED -> onNavigationTrigger(RequestTrigger.Back)
            }
            Unit
        }
        val deny = {
            scope.launch {
                val result = requests.deny()
                failed = result.isFailure
                if (result.isSuccess) onNavigationTrigger(RequestTrigger.Denied)
            }
            Unit
        }
        Column {
            // the asking client's logo, as the backend serves it with the request
            pending.clientImage?.let { image ->
                Image(
                    remember(image) { image.toBitmap().asImageBitmap() },
                    contentDescription = form.title,
                    modifier = Modifier.padding(start = 24.dp, top = 24.dp).size(48.dp),
                )
            }
            if (form.groups.any { it.fields.isNotEmpty() }) showOperationDetails(form, confirm, deny)
            else showOperationSummary(form, confirm, deny)
            if (failed) {
                Text(
                    stringResource(R.string.request_form_failed),
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(horizontal = 24.dp),
                )
            }
        }
    }

    /** The two answers: [primaryAction] confirms, [secondaryAction] denies. */
    @JvmStatic
    @Composable
    fun showOperationOptions(form: RequestForm, primaryAction: () -> Unit, secondaryAction: () -> Unit) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = primaryAction, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (form.mode == AuthorizationMode.CONSENT_REQUIRED) R.string.request_form_consent else R.string.request_form_confirm))
            }
            OutlinedButton(onClick = secondaryAction, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.request_form_deny))
            }
        }
    }

    /**
     * The request in short: the first commit's screen (app.state3.ContentLambda, default branch: the
     * request header DefinitionType.screenSlot3 over the asking client's name), then the answers.
     */
    @JvmStatic
    @Composable
    fun showOperationSummary(form: RequestForm, primaryAction: () -> Unit, secondaryAction: () -> Unit) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            rememberComposableLambda(-1287003455, true, remember(form) { ContentLambda(form, 4) })(currentComposer, 0)
            Column(Modifier.padding(horizontal = 24.dp)) { showOperationOptions(form, primaryAction, secondaryAction) }
        }
    }

    /**
     * The request with the profile data each claim hands out: the first commit's screen
     * (app.state3.ContentLambda 2: the titled header naming the client, then the values above each
     * claim's upper-cased name), then the answers.
     */
    @JvmStatic
    @Composable
    fun showOperationDetails(form: RequestForm, primaryAction: () -> Unit, secondaryAction: () -> Unit) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            rememberComposableLambda(1146573311, true, remember(form) { ContentLambda(form, 2) })(currentComposer, 0)
            Column(Modifier.padding(horizontal = 24.dp)) { showOperationOptions(form, primaryAction, secondaryAction) }
        }
    }
}
