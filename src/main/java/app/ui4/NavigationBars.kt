package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.cards.HeaderAndNavBarContent
import app.navigation.BottomNavTabs
import app.navigation.Route

/** The app's bottom navigation bar (app.behaviour.ContentLambda 0, the main scaffold's bottom bar). */
object NavigationBars {
    /**
     * One item per tab of [BottomNavTabs.tabs] (the first commit's HeaderAndNavBarContent row), the
     * tab of the current destination selected; a tab's click hands [onNavigate] the current route and
     * the tab's route. The bar shows only while one of its tabs is open, the tab that the row selects
     * (the start, the onboarding and the screens opened from a tab have none).
     */
    @JvmStatic
    @Composable
    fun NavigationBar(navController: NavHostController, onNavigate: Function2<Any?, Any?, Any?>) {
        val entry by navController.currentBackStackEntryAsState()
        val tabs = BottomNavTabs.tabs.map { (it as Route).route }
        if (entry?.destination?.hierarchy?.any { it.route in tabs } != true) return
        @Suppress("UNCHECKED_CAST")
        val items = HeaderAndNavBarContent(BottomNavTabs.tabs, entry?.destination, onNavigate, 2) as @Composable RowScope.() -> Unit
        BottomNavigation { items() }
    }
}
