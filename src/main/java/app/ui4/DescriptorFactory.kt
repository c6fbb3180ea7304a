package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.card2.DeviceRegisterUiState
import app.card2.DeviceRegisterViewModel
import app.card2.DismissClickListener
import app.common.TitledScreen
import li.llv.eidli.R

/** The device switch's password step (route device_switch_password, NavGraphComposable 8). */
object DescriptorFactory {
    /**
     * The password of the account being moved: typing goes to [DeviceRegisterViewModel.onPasswordChanged],
     * Confirm (enabled when the state allows) to [DeviceRegisterViewModel.submit], Cancel to
     * setCancelled(true). The navigation follows the state's trigger (RegistrationBinder).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun bindDescriptor(viewModel: DeviceRegisterViewModel) {
        val value by viewModel.events.collectAsState()
        val uiState = value as DeviceRegisterUiState
        if (!uiState.hasRegistrationCode) return
        TitledScreen(null, stringResource(R.string.device_switch_password_title)) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.device_switch_password_text))
                // The first commit's password field (app.card2.DismissClickListener kind 1: its kind 0, the field with the
                // visibility toggle, in a ScreenContainer); the keyboard's Done submits like Confirm.
                (DismissClickListener(uiState, viewModel::onPasswordChanged, LocalSoftwareKeyboardController.current, viewModel::submit, 1)
                    as @Composable () -> Unit)()
                Button(onClick = viewModel::submit, enabled = uiState.submitEnabled) { Text(stringResource(R.string.screen_confirm)) }
                TextButton(onClick = { viewModel.setCancelled(true) }) { Text(stringResource(R.string.screen_cancel)) }
            }
        }
    }
}
