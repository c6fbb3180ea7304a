package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import theme.AppTheme
import theme.ColorTokens

/**
 * A screen header: [title] in the title style over [subtitle] in the body style (no subtitle line when it
 * is null), spaced like the loading page's texts and in the brand colour as those are. Written from its
 * caller (app.ui.compose.TemplateFunction3, kinds 0 and 2, which show it where kind 1 shows a SectionCard).
 */
object HeaderTexts {
    @JvmStatic
    @JvmName("HeaderTexts")
    @Composable
    fun HeaderTexts(title: String, subtitle: String?, modifier: Modifier?) {
        val brand = Color(ColorTokens.extendedColors.brandColor)
        Column(
            modifier = modifier ?: Modifier,
            verticalArrangement = Arrangement.spacedBy(Dp(AppTheme.typeScale.contentSpacing)),
        ) {
            Text(text = title, color = brand, style = AppTheme.typography.title)
            if (subtitle != null) {
                Text(text = subtitle, color = brand, style = AppTheme.typography.body)
            }
        }
    }
}
