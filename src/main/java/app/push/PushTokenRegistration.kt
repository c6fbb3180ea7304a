/*
 * Handles a newly issued push token by comparing it with the token stored under FCM_TOKEN. Only
 * when the token differs and the device's update state is the active one is it sent to the backend
 * through the registrar taken from the SDK Koin scope. The outcome is saved as a boolean flag. The
 * new token is stored at the end in every case, so a later call with the same token skips
 * registration whatever the last outcome was.
 */
package app.push

import app.registration.PushRegistrar
import app.certificate.ActiveState
import app.certificate.ConnectionMode
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ui4.KoinHelper
import app.common.createDataFlow
import app.common.writeDataValue
import app.logging.CardLogger
import kotlinx.coroutines.flow.first
import li.llv.eidli.utils.MiaFirebaseMessagingService
import app.sdk.KoinScopeHolder
import app.sdk.MiaSdk

suspend fun registerPushToken(token: String, service: MiaFirebaseMessagingService) {
    CardLogger.logger.info("New Push Notification Token: $token")
    // Takes only the first emitted value of the stored token, so this suspends until that value is
    // read.
    val persistedToken = service.context.createDataFlow(stringPreferencesKey("FCM_TOKEN")).first()
    if (persistedToken != token) {
        val state =
            MiaSdk.getUserState().deviceUpdateStateHolder.value.stateName
        val connectionState = ConnectionMode.ONLINE
        // for FCM token to be registered the device must be activated
        if (state == ActiveState::class.java.simpleName) {
            val pushRegistrar = KoinHelper.getScope(KoinScopeHolder.INSTANCE, "SDK_KOIN_SCOPE").get<PushRegistrar>()
            pushRegistrar.registerDevice(token)
                .onSuccess {
                    CardLogger.logger.info("Successfully updated registered device for push notifications.")
                    service.context.writeDataValue("FCM_TOKEN_REGISTERED", true)
                }
                .onFailure { e ->
                    CardLogger.logger.error(e, "Unable to update device in backend for push notifications.")
                    service.context.writeDataValue("FCM_TOKEN_REGISTERED", false)
                }
        }
    }
    // Runs after the comparison whatever the state or registration result, so it is not tied to a
    // successful registration.
    service.context.writeDataValue("FCM_TOKEN", token)
}
