@file:JvmName("IconsKt")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** material Icon of [imageVector] with no description, tinted with the current content colour. */
@Composable
fun Icon(imageVector: ImageVector) {
    androidx.compose.material.Icon(imageVector, contentDescription = null)
}
