package app.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.ForceUpdateTrigger
import app.ui3.ThemedContent
import li.llv.eidli.R

/** Screens shared by the start graph. */
object CommonComposables {

    /**
     * The force_update screen: the installed version is no longer supported. The page is the first
     * commit's update page (app.ui3.ThemedContent 9: AppUpdateComposables' title and message, the app
     * name twice, as its header, over the buttons in the brand colour). "Update now" asks for
     * the update again (ForceUpdateTrigger.Update), "Close app" leaves the app
     * (ForceUpdateTrigger.CloseApp); StartScreenContent hands both to ActionHandler case 3.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun UpdateCheckScreen(onNavigationTrigger: (ForceUpdateTrigger) -> Unit) {
        val buttons: @Composable () -> Unit = {
            Button(
                onClick = { onNavigationTrigger(ForceUpdateTrigger.Update) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.force_update_button))
            }
            TextButton(
                onClick = { onNavigationTrigger(ForceUpdateTrigger.CloseApp) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.force_update_close))
            }
        }
        (ThemedContent((buttons as Any) as Function2<Composer, Int, Unit>) as @Composable () -> Unit)()
    }
}
