package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Icon rows of the one-time token card (app.onetimetoken.OneTimeTokenContent 6). */
object IconComposables {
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
