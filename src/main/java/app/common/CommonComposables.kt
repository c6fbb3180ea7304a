package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.navigation.ForceUpdateTrigger
import li.llv.eidli.R

/** Screens shared by the start graph. */
object CommonComposables {

    /**
     * The force_update screen: the installed version is no longer supported. Its texts are the ones
     * AppUpdateComposables uses (title, message with the app name twice, button). "Update now" asks for
     * the update again (ForceUpdateTrigger.Update), "Close app" leaves the app
     * (ForceUpdateTrigger.CloseApp); StartScreenContent hands both to ActionHandler case 3.
     */
    @JvmStatic
    @Composable
    fun UpdateCheckScreen(onNavigationTrigger: (ForceUpdateTrigger) -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.force_update_title),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            val appName = stringResource(R.string.app_name)
            Text(
                text = stringResource(R.string.force_update_text, appName, appName),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(32.dp))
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
    }
}
