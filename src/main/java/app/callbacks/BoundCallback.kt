package app.callbacks

import app.language.settings.SettingsUiState

/**
 * A click bound to a callback and a value. [kind] 7 is the settings screen's FIDO sign-in item
 * (app.ui.compose.SettingsMenuContent): it asks [callback] (the view model's
 * onFidoRegistrationAction) to register when the device is not registered and to remove the
 * registration when it is.
 */
class BoundCallback(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Any?, @JvmField val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> callback(!(value as SettingsUiState).isFidoRegistered)
            else -> throw IllegalArgumentException("BoundCallback kind $kind")
        }
    }
}
