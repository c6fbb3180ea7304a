@file:JvmName("LayoutSize")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * True on compact screens: a window narrower than 600 dp (the compact width class), where the
 * adaptive layouts stack their panes in one column instead of splitting them side by side.
 */
@Composable
@ReadOnlyComposable
fun isCompactLayout(): Boolean = LocalConfiguration.current.screenWidthDp < 600
