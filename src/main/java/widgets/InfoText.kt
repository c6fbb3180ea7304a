package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A paragraph of explanation in a given text style (the authenticity check's info text, app.authenticity.VerifyContentFactory 27). */
object InfoText {
    /** [text] in [style]; at most [maxLines] lines (0: no limit). */
    @JvmStatic
    @Composable
    fun renderInfo(text: String, modifier: Modifier? = null, style: TextStyle, maxLines: Int = 0) {
        Text(text, modifier ?: Modifier, style = style, maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines)
    }
}
