/*
 * Removes the FIDO registration through the backend session and falls back to clearing it on the
 * phone only. It publishes Loading, then Success or a mapped error state, to the manager's state
 * flow.
 */
package app.fido.client

import app.logging.CardLogger
import android.app.Activity
import com.dorrotro.android.client.appsdk.AppSDKException
import com.dorrotro.android.client.appsdk.ResultType
import kotlinx.coroutines.flow.update

internal class DeregisterJob(
    private val manager: FidoRegistrationManager,
    private val request: Activity,
) {
    suspend operator fun invoke() {
        val state = manager._stateFlow
        val action = OperationType2.Deregistration
        state.update { Loading(action) }

        val sessionData = manager.requestSessionKey()

        try {
            // A missing session key becomes SERVER_USER_NOT_FOUND, so it takes the same local
            // fallback as a backend failure.
            if (sessionData == null) throw AppSDKException(ResultType.SERVER_USER_NOT_FOUND)
            manager.sdkClient.deleteRegistrations(request, sessionData)
        } catch (e: AppSDKException) {
            CardLogger.logError(e, "Error on AppSDKPlus.deregister, try again locally")

            // In case there was an error on the backend, just try to delete the credentials locally
            try {
                manager.sdkClient.clearRegistrations(request)
            } catch (e: AppSDKException) {
                CardLogger.logError(e, "Error on AppSDKPlus.clearLocalRegistration")
                state.update { manager.mapErrorToState(e, action) }
                return
            }
        }
        // Success is also reported when only the local clear worked.
        state.update { Success(action) }
    }
}
