package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Icon rows of the one-time token card (app.onetimetoken.OneTimeTokenContent 6); the cards' icons
 * (app.cards.ContentLambda 0 and 4).
 */
object IconComposables {
    /** The drawable [drawable] at its own size, placed by [alignment] in the box [modifier] sizes. */
    @JvmStatic
    @Composable
    fun Icon(modifier: Modifier, alignment: Alignment, drawable: Int) {
        Box(modifier = modifier, contentAlignment = alignment) {
            Image(painter = painterResource(drawable), contentDescription = null)
        }
    }

    /** [label] followed by the [icon] slot, in [color] (0: the current content colour). */
    @JvmStatic
    @Composable
    fun showIconLabel(modifier: Modifier? = null, color: Long = 0L, icon: @Composable () -> Unit, label: String) {
        Row(modifier = modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(label, color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
            icon()
        }
    }
}
