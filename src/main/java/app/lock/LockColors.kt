@file:JvmName("LockColors")

package app.lock

import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Java entry points for the app-lock dialogs (LockScreenContent): the theme's material [Colors]
 * getters, whose JVM names are mangled, as packed values, and a boxed [Color] for parameters that
 * take the object.
 */

/** The boxed Color for a packed value (Java sees Color, not long). */
fun colorObject(color: Long): Color? = Color(color.toULong())

/** The text colour of dialog bodies: the theme's onBackground. */
fun bodyColor(colors: Colors): Long = colors.onBackground.value.toLong()

/** The background of the dialog's card: the theme's surface. */
fun cardColor(colors: Colors): Long = colors.surface.value.toLong()

/**
 * The outlined read of a title colour inside the colour group [key]: takes the theme's primary,
 * closes the group and opens the next one with the same key (the caller closes that one).
 */
fun readColor(composer: Composer, unused: Boolean, colors: Colors, key: Int): Long {
    val color = colors.primary.value.toLong()
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return color
}
