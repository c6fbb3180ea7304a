package app.fido.ui

import app.certificate.SetupRepository
import app.certificate.TextInputSetupStep
import app.error2.AppErrorType
import app.exceptions.PasswordPolicyException
import app.sdk.KoinScopeHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Finishes the PASSWORD setup step with the typed password (POST setup/passwords through
 * SetupRepository.updateSteps, which also drops the step from the SDK's setup steps, so the setup
 * moves on). A password the backend refuses by its policy (406) shows ErrorA14PWE, any other
 * failure ErrorA03RBE. Either way the input is enabled again.
 */
class SetPasswordJob(
    private val passwordStep: TextInputSetupStep,
    private val viewModel: SetPasswordViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled caller uses: new FidoSubmitJob(passwordStep, viewModel, null), the continuation being unused. */
    constructor(passwordStep: TextInputSetupStep, viewModel: SetPasswordViewModel, completion: kotlin.coroutines.Continuation<*>?) :
        this(passwordStep, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = KoinScopeHolder.INSTANCE.scope.get<SetupRepository>().updateSteps(listOf(passwordStep))
        val error = result.exceptionOrNull()
        val trigger = when (error) {
            null -> null
            is PasswordPolicyException -> ErrorEvent(AppErrorType.ErrorA14PWE)
            else -> ErrorEvent(AppErrorType.ErrorA03RBE)
        }
        // Mask 254 keeps the texts and rule states and sets the trigger and inputFieldsEnabled.
        viewModel.uiState.update {
            SetPasswordUiState.copy(it as SetPasswordUiState, trigger, null, null, null, null, null, null, null, true, 254)
        }
    }
}
