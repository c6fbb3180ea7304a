@file:JvmName("ComposeColors")

package ui

import androidx.compose.ui.graphics.Color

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

/** The boxed `Color` object for a packed value, for Java callers whose parameter is `Color` (a nullable return keeps the box). */
fun colorObject(color: Long): Color? = Color(color.toULong())
