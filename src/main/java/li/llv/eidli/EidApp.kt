package li.llv.eidli

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import app.behaviour.PushTokenViewModel
import app.behaviour.InnerPaddedContent
import app.consent.AppStartViewModel
import appupdate.AppUpdateStateHolder

/**
 * The app's screen: the navigation host of the app graph (AppStartScreens.AppStartContent, through
 * InnerPaddedContent), which starts on "app_start_loading" and is routed on from there by
 * AppStartViewModel's state. The view models are the activity's own (MainActivity creates them
 * with viewModels()).
 */
@Composable
fun EidApp(appUpdateStateHolder: AppUpdateStateHolder) {
    val navController = rememberNavController()
    val appStartViewModel: AppStartViewModel = viewModel()
    val pushTokenViewModel: PushTokenViewModel = viewModel()
    // The scaffold's body is the first commit's InnerPaddedContent: the graph's host
    // (AppStartScreens.AppStartContent) padded by the scaffold's inner padding.
    Scaffold { innerPadding ->
        InnerPaddedContent(navController, pushTokenViewModel, appStartViewModel, appUpdateStateHolder)
            .invoke(innerPadding, currentComposer, 0)
    }
}
