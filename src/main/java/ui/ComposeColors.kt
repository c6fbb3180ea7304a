@file:JvmName("ComposeColors")

package ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.compositeOver

/**
 * Java entry points for Compose Color operations whose JVM names are mangled (`copy-wmQWz5c`,
 * `equals-impl0`, `toString-impl`). Colors are passed as their packed long value.
 */

/** `color.copy(alpha = alpha)`. */
fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** `Color(a) == Color(b)`. */
fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

/** `Color(value).toString()`. */
fun asString(color: Long): String = Color(color.toULong()).toString()

/** The boxed `Color` for a packed color value, as Compose passes it through generic or nullable slots. */
fun box(color: Long): Color = Color(color.toULong())

/** The boxed `Color` object for a packed color value (nullable return, so Java gets the object, not the long). */
fun boxedColor(color: Long): Color? = Color(color.toULong())

/** `Color(value).luminance()`. */
fun luminance(color: Long): Float = Color(color.toULong()).luminance()

/** The packed value of a boxed `Color` (as a CompositionLocal of Color hands it out). */
fun unbox(color: Any): Long = (color as Color).value.toLong()

/** The packed value of `Color.Transparent`. */
fun transparent(): Long = Color.Transparent.value.toLong()

/** `Color(color).compositeOver(Color(background))`. */
fun compositeOver(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

/** Color.White, packed. */
fun white(): Long = Color.White.value.toLong()
