package app.lock

import app.error2.AppErrorType
import app.registration.DeviceCode
import app.registration.RegistrationService
import app.network.isNetworkAvailable
import app.sdk.MiaSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Registers the device when the flag is enabled; otherwise reports ErrorA02NTW after a short delay.
// A failed or empty registration reports ErrorA03RBE; a returned code is persisted.
class ErrorReportJob(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new ErrorReportJob(viewModel, null), the continuation being unused. */
    constructor(viewModel: RegistrationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        if (isNetworkAvailable()) {
            val registration: RegistrationService = MiaSdk.getIdentity()
            val result = registration.registerDevice()
            handleRegistration(result)
            // Returning here means the delayed ErrorA02NTW report never runs after a registration
            // attempt.
            return
        }
        // The error is published only after the 200 ms delay; if the scope is cancelled during the
        // delay, nothing is published.
        delay(200)
        viewModel._state.update { RegistrationCodeUiState.copy(it, ErrorState(AppErrorType.ErrorA02NTW), null, null, 6) }
    }

    private suspend fun handleRegistration(result: Result<DeviceCode?>) {
        val deviceCode = result.getOrNull()
        // getOrNull is null on failure, so this error and the persist below never both run.
        if (result.isFailure || deviceCode == null) {
            viewModel._state.update { RegistrationCodeUiState.copy(it, ErrorState(AppErrorType.ErrorA03RBE), null, null, 6) }
        }
        if (deviceCode != null) {
            viewModel.updateRegistrationCode(deviceCode.value)
        }
    }
}
