package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Small composables the previews call (previews.ScreenPreviewRenderer 4, 10, 16). */
object ComposeHelpers {
    /**
     * A button-styled label: [text] followed by [icon] (the previews pass the expand chevron), in
     * [color] (0 = the theme's primary colour). Java calls it as
     * actionButton(modifier, color, icon, text, composer, changed, defaults); defaults bit 1 is the
     * modifier, bit 2 the colour.
     */
    @JvmStatic
    @Composable
    fun actionButton(modifier: Modifier? = null, color: Long = 0L, icon: @Composable () -> Unit, text: String) {
        Row(modifier = (modifier ?: Modifier).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                color = if (color == 0L) MaterialTheme.colorScheme.primary else Color(color.toULong()),
                modifier = Modifier.padding(end = 4.dp),
            )
            icon()
        }
    }
}
