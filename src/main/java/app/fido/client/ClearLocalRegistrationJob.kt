/*
 * Clears local FIDO registrations when the context resolves to an activity and does nothing
 * otherwise; an AppSDKException, which clearRegistrations also throws when no identifier was
 * stored, is only logged at debug level.
 */
package app.fido.client

import android.content.Context
import app.common.findActivity
import app.logging.CardLogger
import com.dorrotro.android.client.appsdk.AppSDKException

internal class ClearLocalRegistrationJob(
    private val context: Context,
) {

    suspend operator fun invoke() {
        val activity = findActivity(context) ?: return

        try {
            // Clears the local FIDO registrations of the stored app identifier.
            FidoRegistrationClient().clearRegistrations(activity = activity)
        } catch (e: AppSDKException) {
            CardLogger.d(e, "AppSDKPlus.clearLocalRegistration")
        }
    }
}
