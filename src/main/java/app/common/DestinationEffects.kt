package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.handout.BleDocumentViewModel
import app.handout.HandoutMdlUiState
import app.lock.RegistrationCodeUiState
import app.lock.RegistrationViewModel
import app.navigation.ErrorToastCoroutine
import app.navigation.HandoutMdlEffect

/** The navigation effect of the handout destinations (handout_mdl_*). */
object BleEffect {
    /**
     * Follows the handout state of [viewModel]: each new navigation trigger it holds (error,
     * timeout, mismatch, loading, selective disclosure, success) is acted on by [HandoutMdlEffect],
     * which navigates and clears it.
     */
    @JvmStatic
    @Composable
    fun Effect(navController: NavHostController, viewModel: BleDocumentViewModel) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.stateFlow.collectAsState() as MutableState<HandoutMdlUiState>
        LaunchedEffect(state.value.navigationTrigger) {
            HandoutMdlEffect(state, navController, viewModel, null).invokeSuspend(Unit)
        }
    }
}

/** The navigation effect of the registration QR code and code destinations. */
object ViewModelEffect {
    /**
     * Follows the registration-code state of [viewModel]: each new trigger it holds (an error, a
     * registration notice) is acted on by [ErrorToastCoroutine], which opens the error route or shows
     * a toast and clears it.
     */
    @JvmStatic
    @Composable
    fun Effect(navController: NavHostController, viewModel: RegistrationViewModel) {
        val state = viewModel.state.collectAsState()
        val context = LocalContext.current
        LaunchedEffect((state.value as RegistrationCodeUiState).navigationTrigger) {
            ErrorToastCoroutine(state, navController, context, viewModel, null).invokeSuspend(Unit)
        }
    }
}
