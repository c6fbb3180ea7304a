package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The composable that app.render.DeferredRender restarts: two content slots side by side.
 */
object RenderBuilder {
    /**
     * Draws [leading] and then [trailing] in one row on [modifier], [spacing] dp apart and centred
     * vertically.
     */
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier, leading: @Composable () -> Unit, trailing: @Composable () -> Unit, spacing: Float) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp), verticalAlignment = Alignment.CenterVertically) {
            leading()
            trailing()
        }
    }
}
