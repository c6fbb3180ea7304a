/*
 * Draws a vertical list in which each string becomes a row of a bullet glyph followed by the text,
 * both in bodyMedium style and one shared colour.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp

/** Lists of text items. */
object BulletLists {
    /**
     * [items] one below the other, each behind a bullet, in [color] (the content colour when
     * unspecified); a null [modifier] means no modifier.
     */
    @JvmStatic
    @JvmName("BulletList")
    @Composable
    fun BulletList(modifier: Modifier?, items: List<String>, color: Color) {
        // Color.Unspecified falls back to the ambient LocalContentColor, so the list matches the
        // surrounding text; any specified colour, even a transparent one, is used as is.
        val textColor = if (color.isSpecified) color else LocalContentColor.current
        Column(modifier = modifier ?: Modifier) {
            // Each item gets its own row with 2 dp above and below, so neighbouring texts sit 4 dp
            // apart; an empty list gives an empty column.
            for (item in items) {
                Row(modifier = Modifier.padding(vertical = 2.dp)) {
                    Text(text = "\u2022", color = textColor, style = MaterialTheme.typography.bodyMedium)
                    // The 8 dp start padding sits on the text and separates it from the bullet;
                    // the bullet stays at the row's top, Row's default alignment.
                    Text(
                        text = item,
                        color = textColor,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(start = 8.dp),
                    )
                }
            }
        }
    }
}
