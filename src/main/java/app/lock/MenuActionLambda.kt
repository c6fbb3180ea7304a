package app.lock

import app.navigation.ContactInfoTrigger
import app.navigation.DeviceSwitchInfoTrigger
import app.navigation.LanguageTrigger
import app.navigation.ProfileDetailsTrigger
import app.navigation.NavRouteBase
import app.navigation.TosTrigger
import app.navigation.VerifyPasswordTrigger

/**
 * The click of one settings entry (app.ui.compose.SettingsMenuContent): hands the entry's trigger
 * to [onAction], the settings screen's navigation. [kind] 17 to 22 are the entries in their screen
 * order: profile, terms of use, contact, language, moving to a new device, changing the password.
 */
class MenuActionLambda(@JvmField val kind: Int, @JvmField val onAction: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        val trigger: NavRouteBase = when (kind) {
            17 -> ProfileDetailsTrigger.INSTANCE
            18 -> TosTrigger.INSTANCE
            19 -> ContactInfoTrigger.INSTANCE
            20 -> LanguageTrigger.INSTANCE
            21 -> DeviceSwitchInfoTrigger.INSTANCE
            22 -> VerifyPasswordTrigger.INSTANCE
            else -> throw IllegalArgumentException("MenuActionLambda kind $kind")
        }
        onAction(trigger)
    }
}
