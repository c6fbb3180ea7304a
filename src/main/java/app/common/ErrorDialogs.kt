package app.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error2.ErrorTypeContent
import app.navigation.SetupFlowTrigger
import app.ui4.ActionButton
import app.ui4.OutlinedActionButton

/** The page of the error route (error/{errorTypeKey}). */
object ErrorDialogs {
    /**
     * Shows [content]'s title and body text with its primary button and, when the code has one, its
     * secondary button. Each way out is reported to [onNavigationTrigger] as a [SetupFlowTrigger]:
     * system back as SystemBack, the primary button as Primary, the secondary button as Secondary;
     * the caller runs the matching action of the error type.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun ShowErrorDialog(content: ErrorTypeContent, onNavigationTrigger: (SetupFlowTrigger) -> Unit) {
        // The texts of ErrorTypeContent are composable providers that return the string.
        val title = (content.title as @Composable () -> String)()
        val body = (content.body as @Composable () -> String)()
        val primary = (content.primary as @Composable () -> String)()
        val secondaryText = content.secondary as (@Composable () -> String)?
        val secondary = if (secondaryText != null) secondaryText() else null
        BackHandler { onNavigationTrigger(SetupFlowTrigger.SystemBack) }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(text = title, style = MaterialTheme.typography.headlineSmall)
                Text(
                    text = body,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 16.dp),
                )
            }
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ActionButton(onClick = { onNavigationTrigger(SetupFlowTrigger.Primary) }) {
                    Text(text = primary)
                }
                if (secondary != null) {
                    OutlinedActionButton(onClick = { onNavigationTrigger(SetupFlowTrigger.Secondary) }) {
                        Text(text = secondary)
                    }
                }
            }
        }
    }
}
