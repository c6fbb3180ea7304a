package app.ui4

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** Body text under a title (TitledContent.renderTitled's subtitle). */
object TextContent {
    /**
     * [text] with [modifier] in [color] (the content colour when null); [style] (the theme's body
     * style when null), [fontWeight] and [textAlign] refine it, and [maxLines] 0 means no limit.
     */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(
        modifier: Modifier,
        style: TextStyle? = null,
        fontWeight: FontWeight? = null,
        textAlign: TextAlign? = null,
        text: String,
        maxLines: Int = 0,
        color: Color?,
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = color ?: LocalContentColor.current,
            fontWeight = fontWeight,
            textAlign = textAlign,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            style = style ?: MaterialTheme.typography.bodyMedium,
        )
    }
}
