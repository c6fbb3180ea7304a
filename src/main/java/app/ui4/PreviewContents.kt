package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Sample contents of the app/ui4 previews. */
object PreviewContents {
    /** The content ScreenContainers.PreviewScreenContainer puts into a screen container: one line of text. */
    @JvmField
    val screenContainer: @Composable () -> Unit = { Text("Screen content") }
}
