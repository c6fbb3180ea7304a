package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A card with a title and a text in the theme colour the caller hands in; the modifiers carry their semantics. */
object InfoCard {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?, title: String, text: String, color: Any?, titleModifier: Modifier, textModifier: Modifier, icon: Any?) {
        Card(modifier = (modifier ?: Modifier).fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = (color as Color?) ?: MaterialTheme.colorScheme.surfaceVariant)) {
            Column(Modifier.padding(16.dp)) {
                Text(title, titleModifier, style = MaterialTheme.typography.titleMedium)
                Text(text, textModifier.padding(top = 8.dp))
            }
        }
    }
}
