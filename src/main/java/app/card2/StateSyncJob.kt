/*
 * Runs one device-switch attempt as a coroutine block. It reads the registration code and password
 * from the view model's current state and checks connectivity first. It then calls the identity
 * service's switchDevice and folds the outcome back into uiState as a success or error event.
 * Every state change goes through uiState.update, which copies the current DeviceRegisterUiState.
 */
package app.card2

import app.error2.AppErrorType
import app.sdk.MiaSdk
import app.network.NetworkStatus
import errors.AuthException
import errors.ConnectionException
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.logging.CardLogger

class StateSyncJob(private val stateHolder: DeviceRegisterViewModel) : suspend (CoroutineScope) -> Unit {
    // The submit action launches this class as a coroutine block; the completion it passes is not kept.
    constructor(stateHolder: DeviceRegisterViewModel, completion: Continuation<Unit>?) : this(stateHolder)

    /**
     * Launching an instance as a coroutine block calls this. The scope argument is ignored and the
     * work runs in run.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // Without a registration code nothing is sent and the state is left unchanged. The cast
        // throws if events holds a value of another type.
        val registrationCode = (stateHolder.events.value as DeviceRegisterUiState).registrationCode ?: return
        
        // Being offline is reported before any call to the identity service, so no request is made
        // without a connection.
        if (!NetworkStatus.isConnected()) {
            stateHolder.uiState.update {
                DeviceRegisterUiState.copy(
                    it as DeviceRegisterUiState, ShowErrorEvent(AppErrorType.ErrorA01NTW), null, null,
                    true, 6
                )
            }
            return
        }
        
        val authData = (stateHolder.events.value as DeviceRegisterUiState).password
        // The success branch receives the device name carried by the success event. The failure
        // branch maps the exception to an error type.
        MiaSdk.getIdentity().switchDevice(registrationCode, authData)
            .onSuccess { deviceName ->
                stateHolder.uiState.update {
                    DeviceRegisterUiState.copy(
                        it as DeviceRegisterUiState, ShowSuccessEvent(deviceName), null, null, false, 14
                    )
                }
            }
            .onFailure { exception ->
                val errorType: AppErrorType = when (exception) {
                    is AuthException -> {
                        // An authentication failure first rewrites part of the state with its own
                        // copy. It then reaches the shared error update below with ErrorA13DSE.
                        stateHolder.uiState.update {
                            DeviceRegisterUiState.copy(
                                it as DeviceRegisterUiState, null, null, "", false, 11
                            )
                        }
                        AppErrorType.ErrorA13DSE
                    }

                    is ConnectionException -> {
                        // A connection failure likewise makes its own state change before the
                        // shared error update, with ErrorA12DSE.
                        stateHolder.uiState.update {
                            DeviceRegisterUiState.copy(
                                it as DeviceRegisterUiState, null, null, null, false, 13
                            )
                        }
                        AppErrorType.ErrorA12DSE
                    }

                    else -> {
                        // Only unrecognised failures are logged, and they map to ErrorA05DSE.
                        CardLogger.d(exception.localizedMessage)
                        AppErrorType.ErrorA05DSE
                    }
                }
                // Every failure kind ends here, so the error event is set after any
                // branch-specific update has already been applied.
                stateHolder.uiState.update {
                    DeviceRegisterUiState.copy(
                        it as DeviceRegisterUiState, ShowErrorEvent(errorType), null, null,
                        true, 6
                    )
                }
            }
    }
}
