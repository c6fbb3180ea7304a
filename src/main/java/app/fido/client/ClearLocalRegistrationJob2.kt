/*
 * Removes this device's FIDO registration on the phone only, through the SDK client, without
 * asking the backend.
 */
package app.fido.client

import app.logging.CardLogger
import android.app.Activity
import com.dorrotro.android.client.appsdk.AppSDKException

internal class ClearLocalRegistrationJob2(
    private val manager: FidoRegistrationManager,
    private val request: Activity,
) {
    suspend operator fun invoke() {
        try {
            manager.sdkClient.clearRegistrations(request)
        } catch (sdkException: AppSDKException) {
            // A failure is only logged: no state is published, and the exception is not passed on.
            CardLogger.logError(sdkException, "Error on AppSDKPlus.clearLocalRegistration")
        }
    }
}
