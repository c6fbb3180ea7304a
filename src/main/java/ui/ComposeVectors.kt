@file:JvmName("ComposeVectors")

package ui

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Java entry points next to ui.ComposeIcons (which builds and draws the vector icons): the packed
 * black colour and material text-button colors.
 */

/** The packed value of `Color.Black`. */
fun black(): Long = Color.Black.value.toLong()

/** material `ButtonDefaults.textButtonColors()` with its defaults. */
@Composable
fun textButtonColors(): ButtonColors = ButtonDefaults.textButtonColors()
