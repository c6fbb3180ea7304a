package li.llv.eidli

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import app.behaviour.PushTokenViewModel
import app.consent.AppStartViewModel
import appupdate.AppUpdateStateHolder

/**
 * The app's screen: the navigation host of the app graph (AppStartScreens.AppStartContent), which
 * starts on "app_start_loading" and is routed on from there by AppStartViewModel's state. The view
 * models are the activity's own (MainActivity creates them with viewModels()).
 */
@Composable
fun EidApp(appUpdateStateHolder: AppUpdateStateHolder) {
    val navController = rememberNavController()
    val appStartViewModel: AppStartViewModel = viewModel()
    val pushTokenViewModel: PushTokenViewModel = viewModel()
    Scaffold { innerPadding ->
        // Until app.navigation.AppNavGraph and its screen holders compile, the graph is not hosted here;
        // then this becomes AppStartScreens.AppStartContent(Modifier.padding(innerPadding), navController,
        // pushTokenViewModel, appStartViewModel, "app_start_loading", appUpdateStateHolder, currentComposer, 0).
        Box(Modifier.padding(innerPadding))
    }
}
