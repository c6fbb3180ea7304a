package li.llv.eidli

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import app.behaviour.ContentLambda
import app.behaviour.InnerPaddedContent
import app.behaviour.PushTokenViewModel
import app.consent.AppStartViewModel
import appupdate.AppUpdateStateHolder

/**
 * The app's screen: the main scaffold of app.behaviour.HostContent kind 0 (kept out with that merged class), inside the
 * system bars: the bottom navigation bar (ContentLambda 0) under the navigation host of the app graph
 * (InnerPaddedContent: AppStartScreens.AppStartContent), which starts on "app_start_loading" and is routed on from
 * there by AppStartViewModel's state. The view models are the activity's own (MainActivity creates them with
 * viewModels()).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EidApp(appUpdateStateHolder: AppUpdateStateHolder) {
    val navController = rememberNavController()
    val appStartViewModel: AppStartViewModel = viewModel()
    val pushTokenViewModel: PushTokenViewModel = viewModel()
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        bottomBar = ContentLambda(0, navController) as @Composable () -> Unit,
        content = InnerPaddedContent(navController, pushTokenViewModel, appStartViewModel, appUpdateStateHolder)
            as @Composable (PaddingValues) -> Unit,
    )
}
