package app.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Pictures with something drawn over them (the code headers, DocumentScreenContent). */
object ImageComposables {
    /** [painter] filling [modifier], with [overlay] centred over it. */
    @JvmStatic
    @Composable
    fun ImageWithOverlay(modifier: Modifier, painter: Painter, contentDescription: String, overlay: (@Composable () -> Unit)? = null) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Image(painter = painter, contentDescription = contentDescription, modifier = Modifier.matchParentSize())
            overlay?.invoke()
        }
    }
}
