package app.language.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.llv.eidli.R

/** The settings screen's fixed composable slots (SettingsScreenContent). */
object SettingsComposableSingletons {
    /** Leading content of the version row: the app's name before its version. */
    @JvmField
    val topBarLeading: @Composable () -> Unit = {
        Text(stringResource(R.string.app_name), Modifier.padding(end = 8.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
