/*
 * Cancels any running session timer, marks the timer STARTED, starts a new timer and, only when a
 * device engagement is given, builds a signature-authenticated device response.
 */
package app.handout

import app.error2.TimerState
import app.reader.DeviceAuthMode
import app.sdk.MiaSdk
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments

suspend fun BleDocumentViewModel.startSessionCoroutine(
    deviceEngagement: String?,
    requestedDocuments: RequestedDocuments
) {
    val sessionImpl = sessionLazy.value

    sessionImpl.timer?.cancel()
    sessionImpl.timer = null

    sessionImpl.timerState.value = TimerState.STARTED

    sessionImpl.timer = app.biometric.PromptTimer(sessionImpl).start()

    // A null engagement still restarts the timer but builds no response.
    deviceEngagement ?: return
    MiaSdk.getTracking().buildDeviceResponse(deviceEngagement, requestedDocuments, DeviceAuthMode.SIGNATURE)
}
