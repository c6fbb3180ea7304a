/*
 * Runs RequestStateObserver directly, outside any composition, to check that a waiting approval
 * request moves navigation to the confirmation destination. It starts a device, replaces the
 * AppStartViewModel's state with one whose key status is Initialized, queues a request in the
 * backend and lets the SDK's session store take it up. It then builds a bare NavHostController
 * holding only the routes the observer may target. The observer gets the SDK's current request
 * wrapped as Compose state and runs once; the top destination of the back stack is the result.
 */
package app.navigation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.createGraph
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.certificate.ActiveState
import app.consent.AppStartLoadingUiState
import app.consent.AppStartViewModel
import app.sdk.MiaSdk
import applock.KeyStatus
import backend.Backend
import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice
import testing.whileMainLoops

/** Job 29, the app shows the request: a polled approval request opens RequestConfirmation once the app lock is set up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestStateObserverTest {
    @After
    fun leave() = ActiveDevice.stop()

    @Test
    fun aPolledRequestOpensTheRequestScreens() {
        ActiveDevice.start()
        // Makes a RootBeer available in Koin before the view model below is created.
        loadKoinModules(module { single<RootBeer> { RootBeer(get()) } })
        val viewModel = AppStartViewModel()
        // its own start-up steps would set the lock state; here the app lock is taken as set up
        viewModel.viewModelScope.cancel()
        // The cast assumes the first state is the loading state; the replacement copies every
        // field of it and changes only the key status.
        val state = viewModel.uiState.value as AppStartLoadingUiState
        viewModel.uiState.value = AppStartLoadingUiState(state.appStartDone, state.appUpdateHandled, state.showRootDetection,
            KeyStatus.Initialized, state.tosAccepted, state.languageSelectedState, state.lockState, state.userCertificateInvalid)

        // a request waits in the SDK's request flow
        Backend.shared.addRequest(Backend.shared.devices.last().user!!, 4713, "Relying party")
        // requestFlow is read only after this returns, so the request added above is expected to
        // be in it by then.
        whileMainLoops { MiaSdk.getSessionStore().authRequests.value.handle(ActiveState()) }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A plain controller with Compose and dialog navigators replaces a NavHost, so navigation
        // runs without any UI being shown.
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(startDestination = "dashboard") {
            composable("dashboard") {}
            composable("one_time_token_request") {}
            // The nested graph's route is RequestConfirmation; navigating to it lands on its start
            // destination, which is the route the assertion expects.
            navigation(startDestination = "one_time_token_request_confirmation", route = "RequestConfirmation") {
                composable("one_time_token_request_confirmation") {}
            }
        }
        // the step the start screen runs when the waiting request changes (ObserveRequestState)
        val requestState = mutableStateOf(MiaSdk.getSessionStore().authRequests.value.requestFlow.value)
        // invokeSuspend is called directly, so the observer's body runs once on this thread
        // without any coroutine scope of its own.
        RequestStateObserver(requestState, viewModel, nav, null).invokeSuspend(Unit)
        assertEquals("one_time_token_request_confirmation", nav.currentDestination?.route)
    }
}
