package canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

object CanvasUtils {
  val sharedCanvas = Canvas()

  fun registrationsResult(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
    // Throws ClassCastException unless this Compose canvas is Android-backed.
    val drawable = canvas as AndroidCanvas
    return drawable.internalCanvas
  }

}
