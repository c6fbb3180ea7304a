@file:JvmName("AppStartFlowsKt")

package app.common

import androidx.lifecycle.viewModelScope
import app.behaviour.PushTokenViewModel
import app.certificate.ConnectionStateHolder
import app.certificate.SetupStep
import app.consent.AppStartViewModel
import app.consent.handleSavedUri
import app.navigation.StartupRouter
import app.sdk.KoinScopeHolder
import app.sdk.MiaSdk
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the push token view model's device state in step with the SDK's user state, so the start
 * screen's routing sees each state the certificate manager publishes. Runs until cancelled.
 */
suspend fun feedDeviceState(viewModel: PushTokenViewModel) {
    MiaSdk.getUserState().deviceUpdateStateHolder.collect { state ->
        viewModel.deviceState.value = state
    }
}

/** The setup steps the backend asked for, as the SDK holds them (empty until they are fetched). */
fun setupStepsFlow(): StateFlow<List<SetupStep>> =
    KoinScopeHolder.INSTANCE.scope.get<ConnectionStateHolder>(ConnectionStateHolder::class).observable

/** Routes the start ([router]); once the start is done and has routed, a deep link kept by SaveUriString is handled. */
suspend fun routeStart(router: StartupRouter, appStartDone: Boolean, viewModel: AppStartViewModel) {
    router()
    if (appStartDone) handleSavedUri(viewModel.viewModelScope)
}
