package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/** Dimensions that grow with the user's font size (TextLayoutUtils.ExpandIcon's padding). */
object DimensionScale {
    /** [dp] scaled by the current font scale. */
    @JvmStatic
    @Composable
    fun scale(dp: Float): Float = dp * LocalDensity.current.fontScale
}
