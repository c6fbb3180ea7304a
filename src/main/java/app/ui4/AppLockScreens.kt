package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.error2.AppErrorType
import app.lock.AppLockSetupUiState
import app.lock.AppLockViewModel
import app.lock.DefinitionType
import app.lock.LockApp
import app.lock.ShowError
import applock.BiometricAuthType
import kotlinx.coroutines.flow.update
import li.llv.eidli.R

/**
 * The app_lock_setup_info screen (NavDestinationContent 8). "Turn on" turns the device lock the view
 * model found into a trigger: no device lock gives error S01NDS, a weak one S02IDL, otherwise LockApp
 * with the selection. A pending trigger goes to [onNavigationTrigger] (ActionHandler 4: enableAppLock,
 * or the error screen) and is then cleared.
 */
object AppLockScreens {
    @JvmStatic
    @Composable
    fun show(viewModel: AppLockViewModel, onNavigationTrigger: (DefinitionType) -> Unit) {
        val state = viewModel.uiState.collectAsState().value as AppLockSetupUiState
        val trigger = state.navigationTrigger
        LaunchedEffect(trigger) {
            if (trigger != null) {
                onNavigationTrigger(trigger)
                // Mask 2 keeps the selection and clears the trigger.
                viewModel._uiState.update { AppLockSetupUiState.copy(it as AppLockSetupUiState, null, null, 2) }
            }
        }
        val appName = stringResource(R.string.app_name)
        OnboardingPage.Page(
            null,
            stringResource(R.string.applock_suggest_turn_on_dialog_title, appName),
            listOf(
                stringResource(R.string.applock_dialog_turn_on_text),
                "• " + stringResource(R.string.applock_dialog_setup_items_1),
                "• " + stringResource(R.string.applock_dialog_setup_items_2, appName),
            ),
        ) {
            OnboardingPage.Primary(stringResource(R.string.applock_enable_button)) {
                val next: DefinitionType = when (state.appLockSelection) {
                    null -> ShowError(AppErrorType.ErrorS01NDS)
                    BiometricAuthType.WEAK_PIN_OR_SWIPE, BiometricAuthType.BIOMETRY_AND_WEAK_PIN -> ShowError(AppErrorType.ErrorS02IDL)
                    BiometricAuthType.ONLY_PIN -> LockApp(BiometricAuthType.ONLY_PIN)
                    BiometricAuthType.ONLY_BIOMETRY -> LockApp(BiometricAuthType.ONLY_BIOMETRY)
                    BiometricAuthType.BIOMETRY_AND_PIN -> LockApp(BiometricAuthType.BIOMETRY_AND_PIN)
                }
                // Mask 2 keeps the selection.
                viewModel._uiState.update { AppLockSetupUiState.copy(it as AppLockSetupUiState, next, null, 2) }
            }
        }
    }
}
