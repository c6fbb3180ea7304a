@file:JvmName("LockColors")

package app.lock

import androidx.compose.material.Colors
import androidx.compose.runtime.Composer

/**
 * Java entry point for the outlined title-colour read of the app-lock and password dialogs
 * (LockScreenContent, ChangePasswordSections) on the theme's material [Colors].
 */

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
