package app.card2

import app.error2.AppErrorType
import app.sdk.MiaSdk
import connectivity.NetworkStatus
import errors.AuthException
import errors.ConnectionException
import kotlinx.coroutines.flow.update
import app.logging.CardLogger

class StateSyncJob(private val stateHolder: DeviceRegisterViewModel)  {
    suspend fun run() {
        // Without a registration code the job returns silently, leaving uiState untouched.
        val registrationCode = stateHolder.events.state.value.registrationCode ?: return
        
        // Offline is detected before calling the SDK; re-enabling submit lets the user retry.
        if (!NetworkStatus.isAvailable()) {
            stateHolder.uiState.update {
                it.copy(
                    navigationTrigger = ShowErrorEvent(AppErrorType.ErrorA01NTW),
                    submitEnabled = true
                )
            }
            return
        }
        
        val authData = stateHolder.events.state.value.password
        MiaSdk.getIdentity().switchDevice(registrationCode, authData)
            .onSuccess { deviceName ->
                stateHolder.uiState.update {
                    it.copy(
                        navigationTrigger = ShowSuccessEvent(deviceName)
                    )
                }
            }
            .onFailure { exception ->
                val errorType: AppErrorType = when (exception) {
                    is AuthException -> {
                        // An authentication failure clears only the entered password, so it must
                        // be retyped.
                        stateHolder.uiState.update {
                            it.copy(
                                password = ""
                            )
                        }
                        AppErrorType.ErrorA13DSE
                    }

                    is ConnectionException -> {
                        // A connection failure clears the registration code in uiState instead of
                        // the password.
                        stateHolder.uiState.update {
                            it.copy(
                                registrationCode = null
                            )
                        }
                        AppErrorType.ErrorA12DSE
                    }

                    else -> {
                        CardLogger.d(exception.localizedMessage)
                        AppErrorType.ErrorA05DSE
                    }
                }
                // Every failure path ends here: show the mapped error and re-enable submit.
                stateHolder.uiState.update {
                    it.copy(
                        navigationTrigger = ShowErrorEvent(errorType),
                        submitEnabled = true
                    )
                }
            }
    }
}
