package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.card2.DeviceRegisterUiState
import app.card2.DeviceRegisterViewModel
import app.navigation.AuthEventCollector

/** Joins the device switch's view model to the navigation (NavGraphComposable 7 and 8). */
object RegistrationBinder {
    /**
     * Each new navigation trigger in [viewModel]'s state runs AuthEventCollector, which navigates
     * (password step, error, success, back) and clears the trigger.
     */
    @JvmStatic
    @Composable
    fun bindRegistration(navController: NavHostController, viewModel: DeviceRegisterViewModel) {
        val uiState by viewModel.events.collectAsState()
        val state = remember { mutableStateOf(uiState) }
        state.value = uiState
        val trigger = (uiState as DeviceRegisterUiState).navigationTrigger
        LaunchedEffect(trigger) {
            if (trigger != null) AuthEventCollector(viewModel, state, navController, null).invoke(this, null)
        }
    }
}
