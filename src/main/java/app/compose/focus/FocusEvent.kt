package app.compose.focus

import app.consent.AppStartLoadingUiState
import app.consent.AppStartViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import lock.LockState
import state.AppLockState

/**
 * Collector of the app lock manager's state, chosen by kind; the code uses kind 5, which keeps
 * the start screen's lock state (AppStartViewModel.uiState) in step: a successful prompt unlocks,
 * LOCKED and READY (a prompt that can be shown again) stay locked, and a cancelled prompt or a
 * device lock that no longer fits the app lock counts as cancelled, which AppLockCancelEffect
 * answers by setting up the app lock again.
 */
class FocusEvent(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val owner = target as AppStartViewModel
        val lockState = when (value as AppLockState) {
            is AppLockState.AuthenticateSuccessful -> LockState.UNLOCKED
            AppLockState.LOCKED, AppLockState.READY -> LockState.LOCKED
            else -> LockState.CANCELLED
        }
        owner.uiState.update {
            // Mask 191 keeps every field but lockState.
            AppStartLoadingUiState.copy(it as AppStartLoadingUiState, false, null, false, null, lockState, 191)
        }
    }
}
