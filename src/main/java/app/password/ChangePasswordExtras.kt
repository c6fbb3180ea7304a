package app.password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.CancelEventTrigger
import li.llv.eidli.R

/**
 * Parts of the screen after a password change (change_password_success, IconRowComposables):
 * [passwordIconContent] is its body, [navigationIcon] the close mark of its top bar, [CloseBar]
 * the top bar whose button hands [CancelEventTrigger.Cancel] to the navigation (back to the settings).
 */
object ChangePasswordExtras {
    @JvmField
    val passwordIconContent: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.change_password_success_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.change_password_success_text), Modifier.padding(top = 8.dp))
        }
    }

    @JvmField
    val navigationIcon: @Composable () -> Unit = { Text(stringResource(R.string.screen_close)) }

    @JvmStatic
    @Composable
    fun CloseBar(onNavigationTrigger: (CancelEventTrigger) -> Unit) {
        IconButton(onClick = { onNavigationTrigger(CancelEventTrigger.Cancel) }) { navigationIcon() }
    }
}
