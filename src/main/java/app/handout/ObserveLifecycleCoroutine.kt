package app.handout

import androidx.lifecycle.asFlow
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun BleDocumentViewModel.observeLifecycleCoroutine() {
    // asFlow passes every bleStatus value, the current one first, on to the UI state's requested documents (mask 3 keeps the code and trigger).
    bleStatus.asFlow().collect { newState ->
        @Suppress("UNCHECKED_CAST")
        val uiState = state as MutableStateFlow<Any?>
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, HandoutMdlUiState.copy(value as HandoutMdlUiState, null, null, newState as RequestedDocuments, 3))) break
        }
    }
}
