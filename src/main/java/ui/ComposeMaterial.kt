@file:JvmName("ComposeMaterial")

package ui

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Java entry point for material `lightColors(...)` (JVM name `lightColors-2qZNXz8`), colors passed
 * as packed values. The caller leaves secondaryVariant out (bit 3 of [mask]), so the library's
 * default secondaryVariant applies.
 */
fun lightColors(
    primary: Long,
    primaryVariant: Long,
    secondary: Long,
    background: Long,
    surface: Long,
    error: Long,
    onPrimary: Long,
    onSecondary: Long,
    onBackground: Long,
    onSurface: Long,
    onError: Long,
    mask: Int,
): Colors {
    fun c(v: Long) = Color(v.toULong())
    return lightColors(
        primary = c(primary),
        primaryVariant = c(primaryVariant),
        secondary = c(secondary),
        background = c(background),
        surface = c(surface),
        error = c(error),
        onPrimary = c(onPrimary),
        onSecondary = c(onSecondary),
        onBackground = c(onBackground),
        onSurface = c(onSurface),
        onError = c(onError),
    )
}

/** Java entry points for the material [Colors] getters (JVM names `getPrimary-0d7_KjU` and so on), as packed values. */
fun primary(colors: Colors): Long = colors.primary.value.toLong()

fun secondary(colors: Colors): Long = colors.secondary.value.toLong()

fun background(colors: Colors): Long = colors.background.value.toLong()

/**
 * Java entry point for material `Colors.copy(...)` (JVM name `copy-pvPzIIM$default`) for the five colors
 * the app overrides: a cleared bit of [mask] takes the given value (bit 0 primary, 4 background,
 * 5 surface, 9 onBackground, 10 onSurface), a set bit keeps the current color.
 */
fun copy(colors: Colors, primary: Long, background: Long, surface: Long, onBackground: Long, onSurface: Long, mask: Int): Colors {
    fun pick(bit: Int, value: Long, current: Color) = if (mask and (1 shl bit) != 0) current else Color(value.toULong())
    return colors.copy(
        primary = pick(0, primary, colors.primary),
        background = pick(4, background, colors.background),
        surface = pick(5, surface, colors.surface),
        onBackground = pick(9, onBackground, colors.onBackground),
        onSurface = pick(10, onSurface, colors.onSurface),
    )
}

fun surface(colors: Colors): Long = colors.surface.value.toLong()

fun onSurface(colors: Colors): Long = colors.onSurface.value.toLong()

fun error(colors: Colors): Long = colors.error.value.toLong()

fun onError(colors: Colors): Long = colors.onError.value.toLong()

fun onBackground(colors: Colors): Long = colors.onBackground.value.toLong()

fun onPrimary(colors: Colors): Long = colors.onPrimary.value.toLong()
