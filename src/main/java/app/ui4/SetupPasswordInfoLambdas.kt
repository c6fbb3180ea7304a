package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavEvent
import li.llv.eidli.R

/**
 * The parts of the setup's password info step (setup_password_info, NavigationTriggerScreenKt):
 * [title] and [icon] are its header and body slots, [Footer] its Continue button.
 */
object SetupPasswordInfoLambdas {
    @JvmField
    val title: @Composable () -> Unit = {
        Text(
            stringResource(R.string.setup_password_info_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }

    @JvmField
    val icon: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.setup_password_info_text))
        }
    }

    /**
     * Continue hands [NavEvent.ShowNetworkError] to [onNavigationTrigger]: the navigation opens the
     * password step when the device is online, else the network error.
     */
    @JvmStatic
    @Composable
    fun Footer(onNavigationTrigger: (NavEvent) -> Unit) {
        Button(onClick = { onNavigationTrigger(NavEvent.ShowNetworkError) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.screen_continue))
        }
    }
}
