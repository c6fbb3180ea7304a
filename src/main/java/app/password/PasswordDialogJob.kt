package app.password

import app.error2.AppErrorType
import app.exceptions.ForbiddenException
import app.sdk.MiaSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Checks the typed current password with the backend (POST users/passwords). A match opens the
 * change screen with it; a mismatch (409) stays on the screen and marks the password as wrong;
 * any other failure goes to the error screen.
 */
class PasswordDialogJob(private val viewModel: PasswordViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new PasswordDialogJob(viewModel, null), the continuation being unused. */
    constructor(viewModel: PasswordViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val password = (viewModel.uiState.value as PasswordUiState).password
        val result = MiaSdk.getUserState().verifyPassword(password)
        val error = result.exceptionOrNull()
        viewModel.uiState.update {
            val state = it as PasswordUiState
            when {
                error == null -> PasswordUiState.copy(state, ChangePasswordTrigger(password), null, false, 6)
                error is ForbiddenException -> PasswordUiState.copy(state, null, null, true, 3)
                else -> PasswordUiState.copy(state, ErrorPasswordTrigger(AppErrorType.ErrorA03RBE), null, false, 6)
            }
        }
    }
}
