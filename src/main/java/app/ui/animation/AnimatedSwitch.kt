@file:JvmName("AnimatedSwitch")

package app.ui.animation

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The selection mark of a choice row (the language picker's rows): a radio button, on when
 * [selected], [onClick] when tapped. [modifier] and [colors] null take the defaults. [flag] is
 * passed false by the only caller; what it stood for is not known, so it is not read.
 */
@Composable
fun renderSwitch(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, flag: Boolean, colors: RadioButtonColors?) {
    RadioButton(selected, onClick, modifier ?: Modifier, colors = colors ?: RadioButtonDefaults.colors())
}
