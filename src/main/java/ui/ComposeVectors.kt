@file:JvmName("ComposeVectors")

package ui

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Java entry points next to ui.ComposeIcons (vector builder, addPath): SolidColor and material
 * Icon (mangled JVM names), the packed black colour and material text-button colors.
 */

/** The packed value of `Color.Black`. */
fun black(): Long = Color.Black.value.toLong()

/** material `ButtonDefaults.textButtonColors()` with its defaults. */
@Composable
fun textButtonColors(): ButtonColors = ButtonDefaults.textButtonColors()

/** `SolidColor(Color(color))`. */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** material `Icon(imageVector, contentDescription, modifier, tint)`, tint packed. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier, tint = Color(tint.toULong()))
}
