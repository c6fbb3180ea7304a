@file:JvmName("ComposeMaterial")

package ui

import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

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

/**
 * Java entry point for material `TextFieldDefaults.outlinedTextFieldColors` (mangled) with all 21
 * colors given as packed values, in the order of its parameters.
 */
@Composable
fun outlinedTextFieldColors(
    textColor: Long, disabledTextColor: Long, backgroundColor: Long, cursorColor: Long, errorCursorColor: Long,
    focusedBorderColor: Long, unfocusedBorderColor: Long, disabledBorderColor: Long, errorBorderColor: Long,
    leadingIconColor: Long, disabledLeadingIconColor: Long, errorLeadingIconColor: Long,
    trailingIconColor: Long, disabledTrailingIconColor: Long, errorTrailingIconColor: Long,
    focusedLabelColor: Long, unfocusedLabelColor: Long, disabledLabelColor: Long, errorLabelColor: Long,
    placeholderColor: Long, disabledPlaceholderColor: Long,
): TextFieldColors {
    fun c(v: Long) = Color(v.toULong())
    return TextFieldDefaults.outlinedTextFieldColors(
        textColor = c(textColor), disabledTextColor = c(disabledTextColor), backgroundColor = c(backgroundColor),
        cursorColor = c(cursorColor), errorCursorColor = c(errorCursorColor),
        focusedBorderColor = c(focusedBorderColor), unfocusedBorderColor = c(unfocusedBorderColor),
        disabledBorderColor = c(disabledBorderColor), errorBorderColor = c(errorBorderColor),
        leadingIconColor = c(leadingIconColor), disabledLeadingIconColor = c(disabledLeadingIconColor),
        errorLeadingIconColor = c(errorLeadingIconColor), trailingIconColor = c(trailingIconColor),
        disabledTrailingIconColor = c(disabledTrailingIconColor), errorTrailingIconColor = c(errorTrailingIconColor),
        focusedLabelColor = c(focusedLabelColor), unfocusedLabelColor = c(unfocusedLabelColor),
        disabledLabelColor = c(disabledLabelColor), errorLabelColor = c(errorLabelColor),
        placeholderColor = c(placeholderColor), disabledPlaceholderColor = c(disabledPlaceholderColor),
    )
}

/**
 * Java entry point for the KeyboardOptions constructor (mangled): [keyboardType] and [imeAction]
 * by their integer values (KeyboardType 1 Text .. 9 Decimal; ImeAction 0 None, 1 Default, 2 Go,
 * 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done).
 */
fun keyboardOptions(autoCorrect: Boolean?, keyboardType: Int, imeAction: Int): KeyboardOptions = KeyboardOptions(
    autoCorrectEnabled = autoCorrect,
    keyboardType = when (keyboardType) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    },
    imeAction = when (imeAction) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    },
)

fun onSecondary(colors: Colors): Long = colors.onSecondary.value.toLong()

/** Java entry point for material `ButtonDefaults.buttonColors` (mangled), colors as packed values. */
@Composable
fun buttonColors(backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long, disabledContentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = Color(backgroundColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        disabledBackgroundColor = Color(disabledBackgroundColor.toULong()),
        disabledContentColor = Color(disabledContentColor.toULong()),
    )

/** Java entry point for material `contentColorFor(backgroundColor)` (mangled). */
@Composable
fun contentColorFor(backgroundColor: Long): Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong()
fun onError(colors: Colors): Long = colors.onError.value.toLong()

fun onBackground(colors: Colors): Long = colors.onBackground.value.toLong()

fun onPrimary(colors: Colors): Long = colors.onPrimary.value.toLong()

/** material Divider with all its defaults (JVM name Divider-oMI9zvI). */
@Composable
fun divider() {
    Divider()
}

/** material Surface with [shape]; colour, content colour, border and elevation keep their defaults. */
@Composable
fun surface(shape: Shape, content: @Composable () -> Unit) {
    Surface(shape = shape, content = content)
}

/** material LinearProgressIndicator at [progress] (0 to 1) in [color] over [trackColor] (packed colours). */
@Composable
fun linearProgress(progress: Float, modifier: androidx.compose.ui.Modifier, color: Long, trackColor: Long) {
    androidx.compose.material.LinearProgressIndicator(progress = progress, modifier = modifier, color = Color(color.toULong()), backgroundColor = Color(trackColor.toULong()))
}
