package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Screen scaffolds of the app-lock setup. */
object DefinitionClient {
    /** [header] (the suggest dialog's title and text) above [body] (the list under it), in one column of the full width. */
    @JvmStatic
    @Composable
    fun ContentScaffold(modifier: Modifier, header: @Composable () -> Unit, body: @Composable () -> Unit) {
        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            header()
            body()
        }
    }
}
