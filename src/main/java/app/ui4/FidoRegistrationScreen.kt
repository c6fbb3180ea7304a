package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.language.settings.SettingsViewModel
import app.navigation.NavRouteBase

/**
 * "settings": the first commit's settings screen ([TitledTextSection.FidoRegistrationScreen]): the
 * entries (profile, terms of use, contact, language, moving to a new device, changing the password)
 * and setting up or removing the device's biometric (FIDO) sign-in, with the app version below.
 * The screen takes the SettingsViewModel of the current destination from Koin (the first commit's
 * screen resolves it on every first composition; the navigation hands null).
 */
@Composable
fun FidoRegistrationScreen(viewModel: SettingsViewModel?, onNavigationTrigger: (NavRouteBase) -> Unit) {
    TitledTextSection.FidoRegistrationScreen(viewModel, onNavigationTrigger, currentComposer, 0)
}
