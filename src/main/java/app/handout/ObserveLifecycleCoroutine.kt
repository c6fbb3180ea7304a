package app.handout

import androidx.lifecycle.asFlow

suspend fun BleDocumentViewModel.observeLifecycleCoroutine() {
    // asFlow passes every bleStatus value, the current one first, on to tracking.
    bleStatus.asFlow().collect { newState ->
        tracking.setConnectionState(newState)
    }
}
