package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lock.LockComposables
import app.lock.LockScreens
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.error2.AppErrorType
import app.lock.AppLockSetupUiState
import app.lock.AppLockViewModel
import app.lock.DefinitionType
import app.lock.LockApp
import app.lock.ResultConsumer
import app.lock.ShowError
import applock.BiometricAuthType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The app_lock_setup_info screen (NavDestinationContent 8): the first commit's suggest dialog
 * (LockScreens.scaffold) over its "Turn on" button (LockComposables.primaryButton). "Turn on" turns the device lock the view
 * model found into a trigger: no device lock gives error S01NDS, a weak one S02IDL, otherwise LockApp
 * with the selection. A pending trigger goes to [onNavigationTrigger] (ActionHandler 4: enableAppLock,
 * or the error screen) and is then cleared.
 */
object AppLockScreens {
    @JvmStatic
    @Composable
    fun show(viewModel: AppLockViewModel, onNavigationTrigger: (DefinitionType) -> Unit) {
        val uiState = viewModel.uiState.collectAsState()
        val state = uiState.value as AppLockSetupUiState
        val trigger = state.navigationTrigger
        LaunchedEffect(trigger) {
            // The first commit's effect: hands a pending trigger on once and clears it.
            @Suppress("UNCHECKED_CAST")
            val consume = (ResultConsumer(uiState, onNavigationTrigger, viewModel, null) as Any) as suspend CoroutineScope.() -> Unit
            consume()
        }
        Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                // The first commit's suggest dialog: its title, "With app lock on:" and the two items.
                LockScreens.scaffold.invoke(currentComposer, 0)
            }
            Button(modifier = Modifier.fillMaxWidth(), onClick = {
                val next: DefinitionType = when (state.appLockSelection) {
                    null -> ShowError(AppErrorType.ErrorS01NDS)
                    BiometricAuthType.WEAK_PIN_OR_SWIPE, BiometricAuthType.BIOMETRY_AND_WEAK_PIN -> ShowError(AppErrorType.ErrorS02IDL)
                    BiometricAuthType.ONLY_PIN -> LockApp(BiometricAuthType.ONLY_PIN)
                    BiometricAuthType.ONLY_BIOMETRY -> LockApp(BiometricAuthType.ONLY_BIOMETRY)
                    BiometricAuthType.BIOMETRY_AND_PIN -> LockApp(BiometricAuthType.BIOMETRY_AND_PIN)
                }
                // Mask 2 keeps the selection.
                viewModel._uiState.update { AppLockSetupUiState.copy(it as AppLockSetupUiState, next, null, 2) }
            }) {
                // The first commit's "Turn on" label (ButtonContent 0 in its button scope).
                // A ComposableLambda: Kotlin's cast to Function3 would read its arity as 2, so it is called as one.
                (LockComposables.primaryButton as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }
    }
}
