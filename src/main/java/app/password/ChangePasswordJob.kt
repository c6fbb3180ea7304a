package app.password

import app.error2.AppErrorType
import app.exceptions.PasswordPolicyException
import app.sdk.MiaSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Sends the change (PUT users/passwords) with the verified current password, the screen's
 * argument, and the new one. Success leads to change_password_success; a new password the backend
 * refuses by its policy (406) shows ErrorA14PWE, any other failure ErrorA03RBE. Either way the
 * input is enabled again.
 */
class ChangePasswordJob(private val viewModel: ChangePasswordViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new ChangePasswordJob(viewModel, null), the continuation being unused. */
    constructor(viewModel: ChangePasswordViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val newPassword = (viewModel.uiState.value as ChangePasswordUiState).password
        val result = MiaSdk.getUserState().changePassword(viewModel.navigationArg, newPassword)
        val error = result.exceptionOrNull()
        val trigger: DefinitionClient = when (error) {
            null -> PasswordChangeSuccess.INSTANCE
            is PasswordPolicyException -> ShowError(AppErrorType.ErrorA14PWE)
            else -> ShowError(AppErrorType.ErrorA03RBE)
        }
        // Mask 254 keeps the texts and rule states and sets the trigger and inputFieldsEnabled.
        viewModel.uiState.update {
            ChangePasswordUiState.copy(it as ChangePasswordUiState, trigger, null, null, null, null, null, null, null, true, 254)
        }
    }
}
