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
            // A reader's request (not the empty one a handout starts and ends with) also opens handout_mdl_selective_disclosure (mask 1).
            val opens = ((newState as RequestedDocuments).documents as List<*>).isNotEmpty()
            if (uiState.compareAndSet(value, HandoutMdlUiState.copy(value as HandoutMdlUiState, null, if (opens) SelectiveDisclosure.INSTANCE else null, newState, if (opens) 1 else 3))) break
        }
    }
}
