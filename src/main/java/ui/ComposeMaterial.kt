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
