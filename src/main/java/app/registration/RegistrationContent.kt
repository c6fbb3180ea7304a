/*
 * Draws the password confirmation screen and reports its outcome only through onNavigationTrigger:
 * success, a generic error, or the forgot-password choice. The password, a wrong-password flag and
 * a busy flag live in remembered state, so they survive recomposition. confirm runs the backend
 * call in a coroutine tied to the composition. Only a ForbiddenException keeps the person on the
 * screen, with the field marked as wrong.
 */
package app.registration

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.behaviour.PushTokenViewModel
import app.error2.AppErrorType
import app.exceptions.ForbiddenException
import app.sdk.MiaSdk
import authrequest.confirm
import app.state3.ErrorStateResult
import app.state3.ForgotStateResult
import app.state3.StateResult
import app.state3.SuccessStateResult
import app.ui4.NavScreenLayout
import kotlinx.coroutines.launch
import li.llv.eidli.R

/**
 * "request_confirmation_password": the person confirms the waiting request with the password, which
 * answers it at the backend (a wrong password is said on the screen); "Forgot password?" opens that flow.
 */
object RegistrationContent {
    @JvmStatic
    @Composable
    fun show(viewModel: PushTokenViewModel, modifier: Modifier?, onNavigationTrigger: (StateResult) -> Unit) {
        var password by remember { mutableStateOf("") }
        var wrong by remember { mutableStateOf(false) }
        // busy guards confirm, so a second tap while a confirmation is running sends no second
        // request.
        var busy by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val confirm = {
            if (!busy) {
                busy = true
                scope.launch {
                    // authRequests.value is read when the coroutine runs, so the request that is
                    // current at that moment is confirmed; exceptionOrNull reduces the Result to
                    // its error, or null on success.
                    val error = MiaSdk.getSessionStore().authRequests.value.confirm(password).exceptionOrNull()
                    // busy is cleared before branching, so after a wrong password the confirm
                    // action works again.
                    busy = false
                    when {
                        error == null -> onNavigationTrigger(SuccessStateResult.INSTANCE)
                        // A refused password stays on this screen and shows the error text; any
                        // other failure leaves the screen with error A03RBE.
                        error is ForbiddenException -> wrong = true
                        else -> onNavigationTrigger(ErrorStateResult(AppErrorType.ErrorA03RBE))
                    }
                }
            }
        }
        // The confirm action only calls confirm, so the busy guard applies to every press.
        NavScreenLayout.Layout(
            title = stringResource(R.string.nav_request_password_title),
            body = stringResource(R.string.nav_request_password_body),
            actions = listOf(NavScreenLayout.Action(stringResource(R.string.nav_request_confirm)) { confirm() }),
            modifier = modifier,
        ) {
            // Editing the field clears the wrong flag, so the error colour and text show only
            // until the next keystroke.
            OutlinedTextField(
                value = password,
                onValueChange = { password = it; wrong = false },
                label = { Text(stringResource(R.string.nav_request_password_label)) },
                visualTransformation = PasswordVisualTransformation(),
                isError = wrong,
                supportingText = if (wrong) ({ Text(stringResource(R.string.nav_request_password_wrong)) }) else null,
                singleLine = true,
            )
            // Forgot password leaves through onNavigationTrigger without touching the entered
            // password or any running confirmation.
            TextButton(onClick = { onNavigationTrigger(ForgotStateResult.INSTANCE) }) {
                Text(stringResource(R.string.nav_request_forgot_password))
            }
        }
    }
}
