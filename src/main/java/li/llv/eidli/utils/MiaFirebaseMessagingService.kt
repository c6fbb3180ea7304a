package li.llv.eidli.utils

import android.content.Context
import app.di.DefaultsProvider
import app.di.ModuleDefaults
import app.push.NotificationHelper
import app.push.ServiceProvider
import app.push.registerPushToken
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Firebase's entry point into the app (declared with com.google.firebase.MESSAGING_EVENT):
 * a new token goes to [registerPushToken], a message to [NotificationHelper]. Its dependencies
 * come from Koin through [ServiceProvider] (0 Context, 1 dispatcher defaults, 2 NotificationHelper).
 */
class MiaFirebaseMessagingService : FirebaseMessagingService() {

    private val contextLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 0))
    private val defaultsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 1))
    private val notificationHelperLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 2))

    /** The application context that Koin holds; the push token preferences live there. */
    val context: Context
        get() = contextLazy.value as Context

    private val notificationHelper: NotificationHelper
        get() = notificationHelperLazy.value as NotificationHelper

    // Token registration does network and disk work, so it runs on the IO dispatcher of the defaults.
    private val scopeLazy = lazy {
        val defaults = defaultsLazy.value as DefaultsProvider
        val dispatcher = if (defaults is ModuleDefaults) ModuleDefaults.defaultConfig else kotlinx.coroutines.Dispatchers.IO
        CoroutineScope(SupervisorJob() + dispatcher)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        scopeLazy.value.launch {
            registerPushToken(token, this@MiaFirebaseMessagingService)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val notification = message.notification
        val data = message.data
        notificationHelper.showNotification(
            notification?.channelId ?: data["channelId"],
            notification?.icon ?: data["icon"],
            notification?.title ?: data["title"],
            notification?.body ?: data["body"],
            notification?.notificationPriority
        )
    }

    override fun onDestroy() {
        if (scopeLazy.isInitialized()) scopeLazy.value.cancel()
        super.onDestroy()
    }
}
