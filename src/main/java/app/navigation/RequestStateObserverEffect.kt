@file:JvmName("RequestStateObserverEffect")

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.consent.AppStartViewModel
import app.sdk.MiaSdk

/**
 * Runs the first commit's [RequestStateObserver] whenever the approval request waiting in the SDK's
 * request flow changes: a new request opens RequestConfirmation once the app lock is set up.
 */
@Composable
fun ObserveRequestState(navController: NavHostController, viewModel: AppStartViewModel) {
    val requests = remember { MiaSdk.getSessionStore().authRequests.value }
    val requestState = requests.requestFlow.collectAsState()
    LaunchedEffect(requestState.value) {
        RequestStateObserver(requestState, viewModel, navController, null).invokeSuspend(Unit)
    }
}
