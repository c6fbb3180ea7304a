package app.handout

import kotlinx.coroutines.flow.update

suspend fun BleDocumentViewModel.updateTokenCoroutine() {
    // update swaps state atomically, replacing only deviceEngagementCode and keeping all other
    // fields.
    MiaSdk.tracking.createDeviceEngagement().token.also { token ->
        state.update { it.copy(deviceEngagementCode = token) }
    }
}
