package app.handout

import app.error2.TimerState
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun BleDocumentViewModel.collectStateCoroutine() {
    // Each emission of the session timer is checked; a TIMEOUT shows HandoutTimeout (mask 5 keeps the code and documents).
    sessionLazy.value.state.collect {
        if (it == TimerState.TIMEOUT) {
            @Suppress("UNCHECKED_CAST")
            val uiState = state as MutableStateFlow<Any?>
            while (true) {
                val value = uiState.value
                if (uiState.compareAndSet(value, HandoutMdlUiState.copy(value as HandoutMdlUiState, null, HandoutTimeout.INSTANCE, null, 5))) break
            }
        }
    }
}
