/*
 * Lays out a screen's bottom bar as a full-width Surface holding a column: an optional leading
 * slot drawn edge to edge, then the content slot inset by padding.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The bottom bar of a screen: [leading] (when given) above [content], across the full width. */
object BottomBarKt {
    @JvmStatic
    @Composable
    fun BottomBar(modifier: Modifier?, leading: (@Composable () -> Any?)?, content: @Composable () -> Any?) {
        Surface(modifier = (modifier ?: Modifier).fillMaxWidth()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // A null leading slot adds nothing, so the padded content starts at the bar's top
                // edge.
                if (leading != null) {
                    leading()
                }
                // Only content gets 16 dp at the sides and 12 dp above and below; leading stays
                // unpadded.
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                    content()
                }
            }
        }
    }
}
