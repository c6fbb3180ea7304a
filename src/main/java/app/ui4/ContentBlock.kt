package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The title line of a titled block (TitledContent.renderTitled). */
object ContentBlock {
    /**
     * [title] in a row laid out with [rowModifier], the text itself with [titleModifier], in [color]
     * (the content colour when null) and [style] (the theme's title style when null).
     */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(
        rowModifier: Modifier,
        titleModifier: Modifier,
        title: String,
        color: Color?,
        style: TextStyle? = null,
    ) {
        Row(modifier = rowModifier) {
            Text(
                text = title,
                modifier = titleModifier,
                color = color ?: LocalContentColor.current,
                style = style ?: MaterialTheme.typography.titleMedium,
            )
        }
    }
}
