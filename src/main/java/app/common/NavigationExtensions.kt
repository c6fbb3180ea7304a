package app.common

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigates to [route] only when it is not already on the back stack (as NavRoutes.navigateSafely
 * does for Java callers): getBackStackEntry throws IllegalArgumentException for a route that is not
 * there, and only then is it navigated to, with [builder]'s options when given. Other exceptions
 * propagate.
 */
fun NavController.navigateSafely(route: String, builder: (NavOptionsBuilder.() -> Unit)? = null) {
    try {
        getBackStackEntry(route)
    } catch (e: IllegalArgumentException) {
        if (builder != null) {
            navigate(route, builder)
        } else {
            navigate(route)
        }
    }
}
