/*
 * Registers the device's biometrics with a backend session key and reports Loading, then Success
 * or a failure state, through the manager's state flow. Each early exit publishes its own state.
 */
package app.fido.client

import app.logging.CardLogger
import android.app.Activity
import com.dorrotro.android.client.appsdk.AppSDKException
import kotlinx.coroutines.flow.update

internal class RegisterJob(
    private val manager: FidoRegistrationManager,
    private val request: Activity,
) {
    suspend operator fun invoke() {
        val state = manager._stateFlow
        val action = OperationType2.Registration
        state.update { Loading(action) }

        // isLocalRegistered holds the SDK client's supported flag, so an unsupported device stops
        // before any backend call.
        if (!manager.isLocalRegistered) {
            state.update { NoDeviceBiometrics(action) }
            return
        }

        val sessionKey = manager.requestSessionKey()
        if (sessionKey == null) {
            state.update { NoSessionState(action) }
            return
        }

        try {
            manager.sdkClient.register2(request, sessionKey)
        } catch (sdkException: AppSDKException) {
            CardLogger.logFailure(sdkException, "Error on AppSDKPlus.register")
            state.update { manager.mapErrorToState(sdkException, action) }
            return
        }
        state.update { Success(action) }
    }
}
