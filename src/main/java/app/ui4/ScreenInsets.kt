package app.ui4

import android.os.Build
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Window insets of the screen containers (ScreenContainers.ScreenContainer, ContentLayout): from
 * Android 15 on the window is drawn edge to edge, so the content is padded by the safe drawing
 * insets; before that the system keeps the bars out of the window and nothing is added.
 */
object ScreenInsets {
    @JvmStatic
    @Composable
    fun usesInsets(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

    @JvmStatic
    @Composable
    fun current(): WindowInsets = WindowInsets.safeDrawing

    @JvmStatic
    fun apply(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
