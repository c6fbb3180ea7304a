/*
 * Hands the view model's current device state, if any, once to the session store's auth-request
 * handler.
 */
package app.behaviour

import app.sdk.MiaSdk

internal class DeviceStateCollector(
    private val viewModel: PushTokenViewModel
) {
    suspend fun run() {
        val userState = viewModel.deviceStateView.value
        if (userState != null) {
            MiaSdk.getSessionStore().authRequests.value.handle(userState)
        }
    }
}
