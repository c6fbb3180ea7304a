package widgets

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** A line of text in the screen's style. */
object TextComposables {
    /**
     * [text] in [style] (the current text style when null), [weight] and [align]; at most [maxLines] lines
     * (0: no limit), ending in an ellipsis; in [color] (the content colour when null).
     */
    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(
        modifier: Modifier? = null,
        style: TextStyle? = null,
        weight: FontWeight? = null,
        align: TextAlign? = null,
        text: String,
        maxLines: Int,
        color: Color? = null,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = color ?: LocalContentColor.current,
            fontWeight = weight,
            textAlign = align,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis,
            style = style ?: LocalTextStyle.current,
        )
    }
}
