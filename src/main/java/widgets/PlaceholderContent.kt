package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** What stands in a slot whose content is not there (yet): its label, centred and muted. */
object PlaceholderContent {
    /**
     * The flags come first and the composer last: Placeholder(changed, defaults, color, modifier, label, composer).
     * A zero [color] means the theme's muted text colour; a null [modifier] means no modifier.
     */
    @JvmStatic
    fun Placeholder(changed: Int, defaults: Int, color: Long, modifier: Modifier?, label: String, composer: Composer) {
        val body: @Composable () -> Unit = {
            Box(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                TextComposables.Text(
                    text = label,
                    maxLines = 0,
                    align = TextAlign.Center,
                    color = if (color == 0L) MaterialTheme.colorScheme.onSurfaceVariant else Color(color.toULong()),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
