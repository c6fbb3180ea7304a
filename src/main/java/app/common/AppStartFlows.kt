@file:JvmName("AppStartFlowsKt")

package app.common

import app.behaviour.PushTokenViewModel
import app.certificate.ConnectionStateHolder
import app.certificate.SetupStep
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
