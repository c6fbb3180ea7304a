/*
 * Draws the verify-password screen's panes in Compose: a fixed title and text, a masked password
 * field, and two buttons. Body and Footer keep no state of their own. They read the
 * PasswordUiState they are given and report input through the callbacks VerifyPasswordSlots passes
 * in (the view model's onPasswordChanged, verifyPassword and showForgotPassword). The view model's
 * next state reaches them on recomposition.
 */
package app.password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import li.llv.eidli.R

/**
 * The panes of the verify-password screen (verify_password, TitledDialogs.PasswordContent): the
 * [header], the password field ([Body]) and the buttons ([Footer]).
 */
object VerifyPasswordParts {
    /**
     * The header takes no state, so it draws the same title and explanation every time.
     */
    @JvmField
    val header: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.verify_password_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.verify_password_text), Modifier.padding(top = 8.dp))
        }
    }

    /** The current password; Done on the keyboard hides it and verifies. A refused password is marked. */
    @JvmStatic
    @Composable
    fun Body(uiState: PasswordUiState, onPasswordChanged: (String) -> Unit, keyboardController: SoftwareKeyboardController?, verifyPassword: () -> Unit) {
        // Each edit goes to onPasswordChanged, and that call also sets wrongPassword to false, so
        // the error mark and its supporting text disappear on the first keystroke after a refusal.
        OutlinedTextField(
            value = uiState.password,
            onValueChange = onPasswordChanged,
            label = { Text(stringResource(R.string.device_switch_password_label)) },
            isError = uiState.wrongPassword,
            supportingText = if (uiState.wrongPassword) ({ Text(stringResource(R.string.verify_password_wrong)) }) else null,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                verifyPassword()
            }),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }

    /** Continue verifies (enabled once something is typed); the text button opens forgot password. */
    @JvmStatic
    @Composable
    fun Footer(uiState: PasswordUiState, verifyPassword: () -> Unit, showForgotPassword: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // With an empty password the button is disabled, so a tap cannot start the backend
            // check when nothing has been typed.
            Button(onClick = verifyPassword, enabled = uiState.password.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.screen_continue))
            }
            // Forgot password is always enabled. It sets ForgotPasswordTrigger as the pending
            // event, which PasswordEventCollector hands to navigation and then clears.
            TextButton(onClick = showForgotPassword, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.verify_password_forgot))
            }
        }
    }
}
