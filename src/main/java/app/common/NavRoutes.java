package app.common;

public abstract class NavRoutes {
    public static final boolean isSameValue(int first, int second) {
        return first == second;
    }

    public static final void navigateSafely(androidx.navigation.NavHostController navigator, String route, kotlin.jvm.functions.Function1 onError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        try {
            // Only IllegalArgumentException falls back; other exceptions propagate.
            navigator.g(route);
        } catch (IllegalArgumentException ex) {
            // The fallback uses o with onError, otherwise p with null and 6.
            if (onError != null) {
                navigator.o(route, onError);
            } else {
                androidx.navigation.NavHostController.p(navigator, route, null, 6);
            }
        }
    }

    public static void navigateToNetworkError(androidx.navigation.NavHostController navigator, String failedRoute, Y8.N_2 onError, int i) {
        String baseRoute = Y8.W_2.a;
        String networkErrorRoute = Y8.W_2.d(c9.t_2.ErrorA01NTW);
        // Bit 4 of i drops onError, so navigation goes through p.
        if ((i & 4) != 0) {
            onError = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkErrorRoute, "networkErrorRoute");
        // failedRoute is kept only when W8.b_2.b() is true; otherwise the network error route
        // replaces it.
        if (!W8.b_2.b()) {
            failedRoute = networkErrorRoute;
        }
        if (onError != null) {
            navigator.o(failedRoute, onError);
        } else {
            androidx.navigation.NavHostController.p(navigator, failedRoute, null, 6);
        }
    }
}
