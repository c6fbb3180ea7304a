package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A whole screen that only shows a label. */
object PlaceholderScreens {
    /** [label] in the middle of the screen, in [color] (the content colour when unspecified), at most [maxLines] lines (0: no limit). */
    @JvmStatic
    @JvmName("Screen")
    @Composable
    fun Screen(label: String, modifier: Modifier? = null, color: Color = Color.Unspecified, maxLines: Int = 0) {
        Box(modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            TextComposables.Text(
                style = MaterialTheme.typography.titleMedium,
                align = TextAlign.Center,
                text = label,
                maxLines = maxLines,
                color = if (color.isSpecified) color else null,
            )
        }
    }
}
