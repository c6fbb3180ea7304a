package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Items of the app's bottom switch bar. */
object SwitchComposables {
    /**
     * One item of the bar inside its [scope]: [icon] with [label] below, tinted [selectedColor] while
     * [selected] and [unselectedColor] otherwise; [onClick] switches to it. Colors are packed values.
     */
    @JvmStatic
    @Composable
    fun render(
        scope: RowScope,
        selected: Boolean,
        selectedColor: Long,
        unselectedColor: Long,
        icon: @Composable () -> Unit,
        onClick: () -> Unit,
        modifier: Modifier,
        label: @Composable () -> Unit,
    ) {
        with(scope) {
            BottomNavigationItem(
                selected = selected,
                onClick = onClick,
                icon = icon,
                modifier = modifier,
                label = label,
                selectedContentColor = Color(selectedColor.toULong()),
                unselectedContentColor = Color(unselectedColor.toULong()),
            )
        }
    }
}
