package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The notice banner above the one-time token (app.onetimetoken.OneTimeTokenContent 7). */
object BannerComposables {
    /**
     * [text] on a tinted band across the width; [color] 0 takes the theme's secondary colour,
     * [maxLines] 0 lets the text wrap freely.
     */
    @JvmStatic
    @Composable
    fun showBanner(text: String, modifier: Modifier? = null, color: Long = 0L, maxLines: Int = 0) {
        val tint = if (color == 0L) MaterialTheme.colors.secondary else Color(color.toULong())
        Text(
            text,
            modifier = (modifier ?: Modifier).fillMaxWidth()
                .background(tint.copy(alpha = 0.15f), RoundedCornerShape(8.dp))
                .padding(12.dp),
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }
}
