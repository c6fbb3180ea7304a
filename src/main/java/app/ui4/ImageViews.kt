package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Images of a card's fields. */
object ImageViews {
    /**
     * [painter]'s image (a card field's picture) fitted into the full width; a null [modifier]
     * means no modifier. Decorative: the field's label beside it says what it shows.
     */
    @JvmStatic
    @Composable
    fun image(painter: Painter, modifier: Modifier?) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            contentScale = ContentScale.Fit,
        )
    }
}
