package app.ui4

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import theme.AdTheme
import theme.AdTypographies

/** A one-line label in the theme's label style (app/ui3 PreviewLambda 3, 8, 17: "Label single line"). */
object LabelText {
    /**
     * Java calls it as show(changed, maxLines, color, modifier, text, composer): at most [maxLines]
     * lines (0: no limit), ending in an ellipsis, in [color] (0: the content colour); a null
     * [modifier] means none.
     */
    @JvmStatic
    fun show(changed: Int, maxLines: Int, color: Long, modifier: Modifier?, text: String, composer: Composer) {
        val body: @Composable () -> Unit = {
            val typography = AdTheme.typographyProvider.current as AdTypographies
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = if (color == 0L) LocalContentColor.current else Color(color.toULong()),
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
                style = typography.label,
            )
        }
        @Suppress("UNCHECKED_CAST")
        ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed and 1.inv())
    }
}
