/*
 * Returns the platform Canvas behind a Compose canvas, and holds one shared Canvas instance.
 */
package canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object CanvasUtils {
  val sharedCanvas = Canvas()

  fun registrationsResult(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
    return canvas.nativeCanvas
  }

}
