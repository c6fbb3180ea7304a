/*
 * Lays out a message page's text block as a full-width column whose children sit 16 dp apart.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The text block of a message page (title over body, app.error2.TitleHeaderContent 0). */
object ContentSurfaces {
    @JvmStatic
    @Composable
    fun ContentSurface(modifier: Modifier?, content: @Composable ColumnScope.() -> Any?) {
        // A null modifier falls back to the empty Modifier, and fillMaxWidth is always applied
        // after the caller's modifiers.
        Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) { content() }
    }
}
