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

/**
 * A card with a title, drawn in the colour the caller hands in (the theme's primary colour at both
 * callers, the handout permission screen and the authenticity result), over a text; the modifiers
 * carry their semantics.
 */
object InfoCard {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?, title: String, text: String, color: Any?, titleModifier: Modifier, textModifier: Modifier, icon: Any?) {
        Card(modifier = (modifier ?: Modifier).fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)) {
            Column(Modifier.padding(16.dp)) {
                Text(title, titleModifier, color = (color as Color?) ?: Color.Unspecified, style = MaterialTheme.typography.titleMedium)
                Text(text, textModifier.padding(top = 8.dp))
            }
        }
    }
}
