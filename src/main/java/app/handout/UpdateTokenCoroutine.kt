/*
 * Creates a new device engagement and stores its token as the UI state's engagement code; update
 * retries the copy if another writer changes the state meanwhile.
 */
package app.handout

import app.sdk.MiaSdk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

suspend fun BleDocumentViewModel.updateTokenCoroutine() {
    MiaSdk.getTracking().createDeviceEngagement().token.also { token ->
        (state as MutableStateFlow<HandoutMdlUiState>).update { HandoutMdlUiState.copy(it, /* deviceEngagementCode = */ token, null, null, 6) }
    }
}
