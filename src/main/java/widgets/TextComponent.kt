package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A plain text; colour 0 keeps the surrounding content colour, maxLines 0 means no limit. */
object TextComponent {
    @JvmStatic
    @Composable
    fun render(text: String, modifier: Modifier? = null, color: Long = 0L, maxLines: Int = 0) {
        Text(text, modifier ?: Modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines)
    }
}
