@file:JvmName("ComposeVectors")

package ui

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Java entry points for building vector icons and drawing them (ImageVector.Builder, addPath,
 * SolidColor and material Icon have mangled JVM names), plus material text-button colors.
 */

/** `ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)`. */
fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name = name, defaultWidth = width.dp, defaultHeight = height.dp, viewportWidth = viewportWidth, viewportHeight = viewportHeight)

/** `SolidColor(Color(color))`. */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** `builder.addPath(pathData, fill = fill)` with the other path attributes at their defaults. */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: SolidColor): ImageVector.Builder =
    builder.addPath(pathData = pathData, fill = fill)

/** The packed value of `Color.Black`. */
fun black(): Long = Color.Black.value.toLong()

/** material `Icon(imageVector, contentDescription, modifier, tint)`, tint packed. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier, tint = Color(tint.toULong()))
}

/** material `ButtonDefaults.textButtonColors()` with its defaults. */
@Composable
fun textButtonColors(): ButtonColors = ButtonDefaults.textButtonColors()
