package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.language.settings.SettingsUiState
import app.language.settings.SettingsViewModel
import app.navigation.ContactInfoTrigger
import app.navigation.DeviceRegisterTrigger
import app.navigation.DeviceRemoveTrigger
import app.navigation.DeviceSwitchInfoTrigger
import app.navigation.LanguageTrigger
import app.navigation.ProfileDetailsTrigger
import app.navigation.ProfileTrigger
import app.navigation.TosTrigger
import app.navigation.VerifyPasswordTrigger
import li.llv.eidli.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * "settings": the settings entries (profile, language, password, device switch, terms, contact)
 * and setting up or removing the device's biometric (FIDO) sign-in. Without a [viewModel] the
 * screen takes the SettingsViewModel of the current destination.
 */
@Composable
fun FidoRegistrationScreen(viewModel: SettingsViewModel?, onNavigationTrigger: (ProfileTrigger) -> Unit) {
    val model = viewModel ?: koinViewModel<SettingsViewModel>()
    @Suppress("UNCHECKED_CAST")
    val state by (model.uiState as kotlinx.coroutines.flow.StateFlow<SettingsUiState>).collectAsState()
    val entries = listOf(
        R.string.nav_settings_profile to ProfileDetailsTrigger.INSTANCE,
        R.string.nav_settings_language to LanguageTrigger.INSTANCE,
        R.string.nav_settings_change_password to VerifyPasswordTrigger.INSTANCE,
        R.string.nav_settings_device_switch to DeviceSwitchInfoTrigger.INSTANCE,
        R.string.nav_settings_tos to TosTrigger.INSTANCE,
        R.string.nav_settings_contact to ContactInfoTrigger.INSTANCE,
        if (state.isFidoRegistered) R.string.nav_settings_fido_remove to DeviceRemoveTrigger.INSTANCE
        else R.string.nav_settings_fido_register to DeviceRegisterTrigger.INSTANCE,
    )
    NavScreenLayout.Layout(title = stringResource(R.string.settings_overview_title), body = null, actions = emptyList()) {
        entries.forEach { (label, trigger) ->
            Text(
                stringResource(label),
                Modifier.fillMaxWidth().clickable { onNavigationTrigger(trigger) }.padding(vertical = 12.dp),
            )
            HorizontalDivider()
        }
    }
}
