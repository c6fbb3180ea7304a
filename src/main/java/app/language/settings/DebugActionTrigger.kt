package app.language.settings

import android.content.Context
import app.push.NotificationHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Runs the settings screen's debug actions ([SettingsAction]; TitledTextSection.FidoRegistrationScreen
 * hands its debugActionTrigger on as the settings content's debug callback). Its helpers come
 * from Koin.
 */
class DebugActionTrigger : KoinComponent {
    @JvmField
    val notificationHelper: Lazy<NotificationHelper> = inject()

    @JvmField
    val context: Lazy<Context> = inject()
}

/** The settings screen's debug actions: posting a test notification. */
enum class SettingsAction { TestNotification }
