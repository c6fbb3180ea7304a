/*
 * Validates a list of submitted setup steps against the current steps held in the shared
 * ConnectionStateHolder, then sends the collected password to the setup-password API. The API and
 * the holder are injected through Koin from the named SDK scope. updateSteps rejects missing
 * required steps, unknown steps and text-type steps with the wrong class. It then writes a trimmed
 * step list into the holder for each step and ends by calling setPassword, which turns the HTTP
 * status into a Result.
 */
package app.certificate

import app.exceptions.InvalidStateException
import app.exceptions.PasswordPolicyException
import app.exceptions.SetupException
import app.exceptions.UnknownApiException
import app.network.responseCode
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import app.ui4.ResponseCode
import com.pririvia.mia.sdk.sdk.users.SetupPasswordRequest
import timber.log.Timber
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.sdk.ScopeProvider
import org.koin.core.Koin
import org.koin.core.scope.Scope
import org.koin.core.component.inject

class SetupRepository : ScopeProvider {
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Each access looks the scope up by the same id, creating it only if it does not exist yet.
     */
    override val scope: Scope get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

    private val passwordService: SetupPasswordApi by inject()
    private val stepsHolder: ConnectionStateHolder by inject()

    /**
     * A null password fails with SetupException before any network call; only status 204 counts as
     * success.
     */
    suspend fun setPassword(password: String?): Result<Unit> {
        return if (password != null) {
            val response = passwordService.setSetupPassword(
                SetupPasswordRequest(password)
            )
            Timber.Forest.d("SetupPasswordRequest: $response")
            when (response.responseCode()) {
                ResponseCode(204) -> {
                    Timber.Forest.i("Password successfully set")
                    Result.success(Unit)
                }

                ResponseCode(400) -> Result.failure(SetupException("Bad Request", 0))
                ResponseCode(403) -> Result.failure(InvalidStateException("The User is in an invalid state or already has a password"))
                ResponseCode(406) -> Result.failure(PasswordPolicyException("The provided password does not meet minimum requirements.", null))
                else -> Result.failure(UnknownApiException("An unknown Error occurred.", 6, false))
            }
        } else {
            Result.failure(SetupException("Cannot finish setup steps without password.", 0))
        }
    }
    
    suspend fun updateSteps(steps: List<SetupStep>): Result<Unit> {
        val currentSteps: StateFlow<List<SetupStep>> = stepsHolder.observable
        // Every required step of the current list must be among the submitted steps, compared with
        // equals, for the update to go ahead.
        if (!steps.containsAll(currentSteps.value.filter { it.isRequired })) {
            return Result.failure(SetupException("Required SetupSteps missing to be finished.", 0))
        }

        // This stays null unless a PASSWORD step is submitted, and then setPassword fails even
        // though steps were already written to the holder.
        var password: String? = null

        steps.forEach { step ->
            if (step !in currentSteps.value) {
                return Result.failure(IllegalArgumentException("Cannot update unknown step with id ${step.id}."))
            }
            if (step is TextInputSetupStep) {
                // Only text input steps are checked, and only a required one with a null value is
                // rejected.
                if (step.required && step.value == null) {
                    return Result.failure(IllegalArgumentException("SetupStep ${step.stepId} must not be finished with a null value."))
                }
            }
            if (step.type in listOf(SetupStepType.PASSWORD, SetupStepType.PHONE_NUMBER, SetupStepType.EMAIL) && step !is TextInputSetupStep) {
                return Result.failure(IllegalArgumentException("Cannot handle ${step.type} SetupStep ${step::class.java.simpleName}"))

            }
            
            when (step.type) {
                SetupStepType.PASSWORD -> {
                    // If several PASSWORD steps are submitted, the last one wins.
                    password = step.value?.toString()
                }
                
                SetupStepType.PHONE_NUMBER -> {}
                SetupStepType.EMAIL -> {}
                
                SetupStepType.FIDO -> {
                    Timber.Forest.d("Cannot handle FIDO here. Call either FidoManager.register(), instead to register device for FIDO")
                }
                
                SetupStepType.UNKNOWN -> {
                    Timber.Forest.d("Cannot set value ${step.value} on unknown setupStep with id ${step.id}.")
                }
            }
            
            // The holder receives the current list without this step's id, so three current steps
            // and one submitted step leave two.
            val remainingSteps = currentSteps.value.filter { setupStep -> setupStep.id != step.id }
            stepsHolder.stateFlow.update { remainingSteps }
        }

        return setPassword(password)
    }
}
