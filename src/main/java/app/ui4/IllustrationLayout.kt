package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Places a screen's illustration. */
object IllustrationLayout {
    /** [content] (the illustration) centred in the full width; a null [modifier] means no modifier. */
    @JvmStatic
    @Composable
    fun Illustration(modifier: Modifier?, content: @Composable () -> Any?) {
        Box(modifier = (modifier ?: Modifier).fillMaxWidth(), contentAlignment = Alignment.Center) {
            content()
        }
    }
}
