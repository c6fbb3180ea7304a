package app.compose.focus

import app.consent.AppStartLoadingUiState
import app.consent.AppStartViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import lock.LockState
import state.AppLockState

/**
 * Collector of the app lock manager's state, chosen by kind; the code uses kind 5, which keeps
 * the start screen's lock state (AppStartViewModel.uiState) in step: each state of the app lock
 * manager has its own LockState, which AppLockSetupEffect and AppLockCancelEffect act on.
 */
class FocusEvent(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val owner = target as AppStartViewModel
        val lockState = when (value as AppLockState) {
            is AppLockState.AuthenticateSuccessful -> LockState.UNLOCKED
            AppLockState.LOCKED -> LockState.LOCKED
            AppLockState.CANCELLED -> LockState.CANCELLED
            AppLockState.APPLOCK_INVALIDATED -> LockState.APPLOCK_INVALIDATED
            AppLockState.NO_DEVICE_LOCK_SET -> LockState.NO_DEVICE_LOCK_SET
            AppLockState.WEAKENED_PIN_PASSWORD -> LockState.WEAKENED_PIN_PASSWORD
            AppLockState.BIOMETRICS_REMOVED -> LockState.BIOMETRICS_REMOVED
            AppLockState.READY -> LockState.READY
        }
        owner.uiState.update {
            // Mask 191 keeps every field but lockState.
            AppStartLoadingUiState.copy(it as AppStartLoadingUiState, false, null, false, null, lockState, 191)
        }
    }
}
