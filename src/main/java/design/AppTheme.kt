package design

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design values of lists: the divider's colour (from the Material colour scheme in effect) and its spacing. */
object AppTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = Colors(divider = MaterialTheme.colorScheme.outlineVariant)

    val spacing: Spacing = Spacing()

    class Colors(val divider: Color)

    class Spacing(
        val dividerThickness: Dp = 1.dp,
        val dividerStartIndent: Dp = 16.dp,
        val dividerEndIndent: Dp = 16.dp,
        val dividerVerticalPadding: Dp = 8.dp,
    )
}
