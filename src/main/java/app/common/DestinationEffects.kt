package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.cards.LoadingDocumentsUiState
import app.cards.LoadingDocumentsViewModel
import app.handout.BleDocumentViewModel
import app.handout.HandoutMdlUiState
import app.lock.RegistrationCodeUiState
import app.lock.RegistrationTokenCheck
import app.lock.RegistrationViewModel
import app.navigation.ErrorToastCoroutine
import app.navigation.HandoutMdlEffect
import app.navigation.OidcResultHandler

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
     * a toast and clears it. On entering, [RegistrationTokenCheck] starts the registration (and
     * the request for the code) when the state holds no code yet.
     */
    @JvmStatic
    @Composable
    fun Effect(navController: NavHostController, viewModel: RegistrationViewModel) {
        val state = viewModel.state.collectAsState()
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            RegistrationTokenCheck(viewModel, state, null).invokeSuspend(Unit)
        }
        LaunchedEffect((state.value as RegistrationCodeUiState).navigationTrigger) {
            ErrorToastCoroutine(state, navController, context, viewModel, null).invokeSuspend(Unit)
        }
    }
}

/** The navigation effect of the document download destinations (document_download_confirm, loading_document_success). */
object DocumentsLoader {
    /**
     * Follows the loading state of [viewModel]: each new navigation trigger it holds (the download
     * failed, or it succeeded for a use case) is acted on by [OidcResultHandler], which opens the
     * error route or the success destination and clears it.
     */
    @JvmStatic
    @Composable
    fun Effect(navController: NavHostController, viewModel: LoadingDocumentsViewModel) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.stateFlow.collectAsState() as MutableState<LoadingDocumentsUiState>
        LaunchedEffect(state.value.navigationTrigger) {
            OidcResultHandler(state, navController, viewModel, null).invokeSuspend(Unit)
        }
    }
}
