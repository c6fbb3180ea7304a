/*
 * Draws one list row: a decorative icon, a text block that takes the spare width, and a trailing
 * text button wired straight to the caller's onClick.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** Rows of a list screen. */
object FieldRow {
    /**
     * One row: [icon] at the start, [title] over [description] in the middle, and a text button
     * labelled [buttonLabel] at the end that calls [onClick].
     */
    @JvmStatic
    @Composable
    fun content(icon: Painter, title: String, description: String, buttonLabel: String, onClick: () -> Unit) {
        // Children are centred vertically, so the 40 dp icon, the taller text column and the
        // button line up on one axis.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip the icon.
            Image(painter = icon, contentDescription = null, modifier = Modifier.size(40.dp))
            // weight(1f) gives the column all the width left after the icon and the button, which
            // pushes the button to the row's end; long text wraps inside the column instead of
            // shoving the button off the row.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(text = title, style = MaterialTheme.typography.titleSmall)
                Text(text = description, style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = onClick) {
                ButtonText.show(null, buttonLabel)
            }
        }
    }
}
