package app.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.authenticity.AuthenticityVerifyResultContent
import app.navigation.ActionTrigger
import app.ui4.ActionButton

/** The authenticity_verify_result/{useCaseKeyArg} destination. */
object AuthenticityResultScreen {
    /**
     * Shows the outcome of the check in [content]'s colours: its title, picture and body on its
     * surface colour, and its primary button (in its primary colour), which reports Done; system
     * back reports Back.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun Screen(content: AuthenticityVerifyResultContent, onNavigationTrigger: (ActionTrigger) -> Unit) {
        // The slots of the content are composable providers (compiled composable lambdas).
        val title = (content.title as @Composable () -> String)()
        val body = (content.body as @Composable () -> String)()
        val primary = (content.primary as @Composable () -> String)()
        val primaryColor = (content.primaryColor as @Composable () -> Color)()
        val surfaceColor = (content.surfaceColor as @Composable () -> Color)()
        BackHandler { onNavigationTrigger(ActionTrigger.Back) }
        Column(
            modifier = Modifier.fillMaxSize().background(surfaceColor).padding(24.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = title, style = MaterialTheme.typography.headlineSmall, color = primaryColor)
                if (content.bodyImageId != 0) {
                    Image(
                        painter = painterResource(content.bodyImageId),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 24.dp).size(160.dp),
                    )
                }
                Text(text = body, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 16.dp))
            }
            ActionButton(containerColor = primaryColor, onClick = { onNavigationTrigger(ActionTrigger.Done) }) {
                Text(text = primary)
            }
        }
    }
}
