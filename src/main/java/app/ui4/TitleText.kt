package app.ui4

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.AdTheme
import theme.AdTypographies

/** A screen title: [text] in the theme's title style (app/ui3 PreviewLambda 5, 10, 12, 19). */
object TitleText {
    /**
     * Java calls it as show(modifier, textModifier, text, color, style, composer, changed, defaults);
     * a null [modifier]/[textModifier] means none, a null [color] the content colour, a null [style]
     * the theme's title style. The flags are the caller's; the body always composes.
     */
    @JvmStatic
    @JvmName("show")
    fun show(modifier: Modifier?, textModifier: Modifier?, text: String, color: Color?, style: TextStyle?,
             composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            val typography = AdTheme.typographyProvider.current as AdTypographies
            Text(
                text = text,
                modifier = (modifier ?: Modifier).then(textModifier ?: Modifier),
                color = color ?: LocalContentColor.current,
                style = style ?: typography.title,
            )
        }
        @Suppress("UNCHECKED_CAST")
        ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }
}
