package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp

/** A status line: an icon before its label. */
object StatusIcons {
    /** [icon] and then [label] in one row, both in [tint] (the content colour when unspecified); a null [modifier] means no modifier. */
    @JvmStatic
    @JvmName("StatusIcon")
    @Composable
    fun StatusIcon(modifier: Modifier? = null, tint: Color = Color.Unspecified, icon: @Composable () -> Unit, label: String) {
        val color = if (tint.isSpecified) tint else LocalContentColor.current
        CompositionLocalProvider(LocalContentColor provides color) {
            Row(
                modifier = modifier ?: Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                icon()
                TextComposables.Text(text = label, maxLines = 0, color = color)
            }
        }
    }
}
