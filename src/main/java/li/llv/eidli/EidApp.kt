package li.llv.eidli

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import app.behaviour.PushTokenViewModel
import app.common.AppStartScreens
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
        AppStartScreens.AppStartContent(
            Modifier.padding(innerPadding),
            navController,
            pushTokenViewModel,
            appStartViewModel,
            "app_start_loading",
            appUpdateStateHolder,
            currentComposer,
            0,
        )
    }
}
