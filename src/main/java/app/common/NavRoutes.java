/*
 * Navigation helpers over NavHostController. navigateSafely navigates only to a route not already
 * on the back stack. navigateToNetworkError redirects to the network error route when
 * NetworkChecker reports no connection. In both, onError, when non-null, is passed to navigate as
 * its second argument.
 */
package app.common;

public abstract class NavRoutes {
    public static final boolean isSameValue(int first, int second) {
        return first == second;
    }

    public static final void navigateSafely(androidx.navigation.NavHostController navigator, String route, kotlin.jvm.functions.Function1 onError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        try {
            // getBackStackEntry throws IllegalArgumentException when the route is absent, so only
            // that case navigates; an existing entry leaves the stack untouched.
            navigator.getBackStackEntry(route);
        } catch (IllegalArgumentException ex) {
            if (onError != null) {
                navigator.navigate(route, onError);
            } else {
                navigator.navigate(route);
            }
        }
    }

    public static void navigateToNetworkError(androidx.navigation.NavHostController navigator, String failedRoute, kotlin.jvm.functions.Function1 onError, int i) {
        String baseRoute = app.navigation.ErrorRoute.errorRoutePattern;
        String networkErrorRoute = app.navigation.ErrorRoute.errorRoute(app.error2.AppErrorType.ErrorA01NTW);
        // Bit 4 of i marks onError as omitted.
        if ((i & 4) != 0) {
            onError = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkErrorRoute, "networkErrorRoute");
        // When connected, failedRoute is used unchanged.
        if (!app.network.NetworkChecker.isConnected()) {
            failedRoute = networkErrorRoute;
        }
        if (onError != null) {
            navigator.navigate(failedRoute, onError);
        } else {
            navigator.navigate(failedRoute);
        }
    }
}
