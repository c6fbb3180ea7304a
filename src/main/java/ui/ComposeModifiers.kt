@file:JvmName("ComposeModifiers")

package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.Role

/**
 * Java entry points for the Compose layout modifiers whose JVM names are mangled because they take
 * Dp or Color values (`height-3ABfNKs`, `padding-qDBjuR0`, `background-bw27NRU`, ...). Dp values
 * arrive as their float value and colors as their packed long value, as in compiled callers.
 */

/** `Modifier.height(dp)`. */
fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(Dp(dp))

/** `Modifier.width(dp)`. */
fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(Dp(dp))

/** `Modifier.size(dp)`. */
fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(Dp(dp))

/** `Modifier.size(width, height)`. */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

/** `Modifier.padding(start, top, end, bottom)`. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/**
 * `Modifier.padding(start, top, end, bottom)` with default arguments: bit 0 of [mask] leaves start
 * at 0, bit 1 top, bit 2 end, bit 3 bottom.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        Dp(if (mask and 1 != 0) 0f else start),
        Dp(if (mask and 2 != 0) 0f else top),
        Dp(if (mask and 4 != 0) 0f else end),
        Dp(if (mask and 8 != 0) 0f else bottom),
    )

/** `Modifier.padding(horizontal, vertical)`. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(Dp(horizontal), Dp(vertical))

/** `Modifier.padding(all)`. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** `Modifier.background(color, shape)`; color is the packed value of a Compose Color. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** `Modifier.background(color)` on a rectangle. */
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

/** `Arrangement.spacedBy(space)`. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** `DefaultShadowColor`, packed. */
fun defaultShadowColor(): Long = DefaultShadowColor.value.toLong()

/**
 * `Modifier.shadow(elevation, shape, clip, ambientColor, spotColor)` (JVM name `shadow-s4CzXII`):
 * a shadow layer when elevation is above 0 or clip is set, else the modifier unchanged. Colors are
 * packed values.
 */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(Dp(elevation), shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

/**
 * Java entry point for `Modifier.pointerInput(key1, block)`: javac sees only the overload taking a
 * PointerInputEventHandler, whose suspend method Java cannot implement.
 */
fun pointerInput(modifier: Modifier, key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    modifier.pointerInput(key1) { block() }

/** Java entry point for `Modifier.wrapContentSize()` (its defaults live in a synthetic bridge javac cannot call). */
fun wrapContentSize(modifier: Modifier): Modifier = modifier.wrapContentSize()

fun heightIn(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = Dp(min))

fun roundedCorners(radius: Float): Shape = RoundedCornerShape(Dp(radius))
/**
 * Java entry point for `Modifier.clickable(enabled, onClick = onClick)` without a label or role
 * (`clickable-XHw0xAI` in compiled callers, called with the default mask for label and role).
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

/**
 * Java entry point for `Modifier.clickable(role = role, onClick = onClick)`, enabled and without a
 * label; role is the value of the Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image,
 * 6 DropdownList, 7 ValuePicker, 8 Carousel), as compiled callers hold it.
 */
fun clickableWithRole(modifier: Modifier, role: Int, onClick: () -> Unit): Modifier =
    modifier.clickable(
        role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            else -> Role.Carousel
        },
        onClick = onClick,
    )

/** Modifier.heightIn(max = max.dp), the minimum left unspecified (Java callers). */
fun heightInMax(modifier: Modifier, max: Float): Modifier = modifier.heightIn(max = Dp(max))

/** FocusRequester.requestFocus() for Java callers (the no-argument form is hidden from Java). */
fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester) { requester.requestFocus() }
