package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** The navigation bar's parts (behind NavigationItemKt and app.navigation.NavItemContent). */
object NavigationItems {
    /** A bottom navigation bar's item (HeaderAndNavBarContent), in [selectedColor] when [selected], else [unselectedColor] (packed colours). */
    @JvmStatic
    @Composable
    fun Item(
        scope: RowScope,
        selected: Boolean,
        selectedColor: Long,
        unselectedColor: Long,
        icon: @Composable () -> Unit,
        onClick: () -> Unit,
        modifier: Modifier?,
        label: @Composable () -> Unit,
    ) {
        with(scope) {
            BottomNavigationItem(
                selected = selected,
                onClick = onClick,
                icon = icon,
                modifier = modifier ?: Modifier,
                label = label,
                selectedContentColor = Color(selectedColor.toULong()),
                unselectedContentColor = Color(unselectedColor.toULong()),
            )
        }
}

    /** A tab's icon, the drawable [icon]. */
    @JvmStatic
    @Composable
    fun TabIcon(icon: Int) {
        Icon(painter = painterResource(icon), contentDescription = null)
}

    /** A tab's label, the string [title]. */
    @JvmStatic
    @Composable
    fun TabLabel(title: Int) {
        Text(text = stringResource(title))
}
}
