package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.error2.ConsumeNavigationEffect
import app.error2.RootAcknowledgeCheck
import app.error2.RootedDeviceInfoUiState
import app.error2.RootedDeviceViewModel
import app.navigation.DoneTrigger
import app.ui4.OnboardingPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.llv.eidli.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * The rooted_device_info notice (NavDestinationContent 3). "I understand" stores the acknowledgement
 * (RootAcknowledgeCheck: IS_ROOT_ACKNOWLEDGED) and puts Done in the view model's state;
 * ConsumeNavigationEffect hands it to [onNavigationTrigger] (AuthenticityNavHandler 3) and clears it.
 * A null [viewModel] is resolved through Koin.
 */
object RootedDeviceWarning {
    @JvmStatic
    @Composable
    fun renderRootedWarning(viewModel: RootedDeviceViewModel?, onNavigationTrigger: (DoneTrigger) -> Unit) {
        val model = viewModel ?: koinViewModel<RootedDeviceViewModel>()
        val state = model.state.collectAsState()
        val trigger = (state.value as RootedDeviceInfoUiState).navigationTrigger
        LaunchedEffect(trigger) {
            @Suppress("UNCHECKED_CAST")
            val consume = (ConsumeNavigationEffect(model, state, onNavigationTrigger, null) as Any) as suspend CoroutineScope.() -> Unit
            consume()
        }
        val appName = stringResource(R.string.app_name)
        OnboardingPage.Page(
            null,
            stringResource(R.string.rooted_device_title),
            listOf(stringResource(R.string.rooted_device_text, appName)),
        ) {
            OnboardingPage.Primary(stringResource(R.string.rooted_device_acknowledge)) {
                // The acknowledgement is written in the view model's scope; the state update does not wait for it.
                model.viewModelScope.launch(block = RootAcknowledgeCheck(model))
                model.mutableState.update { RootedDeviceInfoUiState(DoneTrigger.Done) }
            }
        }
    }
}
