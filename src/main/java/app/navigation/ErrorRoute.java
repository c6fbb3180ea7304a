/*
 * Builds navigation routes for the error screen. errorRoutePattern is the template
 * "error/{errorTypeKey}/?popUpToOnAltAction={popUpToOnAltAction}" matched by the navigation graph,
 * and errorRouteArgs declares its two arguments. errorRoute fills the first placeholder with an
 * AppErrorType name, which ErrorToastCoroutine and NavigationHandler2 pass to navigate.
 */
package app.navigation;

import java.util.List;

import app.error2.AppErrorType;

public final class ErrorRoute implements Route {
    public static final String errorRoutePattern = new StringBuilder().append("error").append("/{").append("errorTypeKey").append("}/?")
            .append("popUpToOnAltAction").append("={").append("popUpToOnAltAction").append("}").toString();
    public static final List errorRouteArgs = kotlin.collections.CollectionsKt.listOf(new androidx.navigation.NamedNavArgument[]{androidx.navigation.NamedNavArgumentKt.navArgument("errorTypeKey", new NavigationLambda(3)),
            androidx.navigation.NamedNavArgumentKt.navArgument("popUpToOnAltAction", new NavigationLambda(4))});

    @Override
    public final String getRoute() {
        throw null;
    }

    public static String errorRoute(AppErrorType appErrorType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appErrorType, "errorTypeKey");
        // Because the tested string is empty, the first form is returned, e.g.
        // "error/ErrorA01NTW/" for ErrorA01NTW.
        return "".length() == 0 ? "error/" + appErrorType.name() + "/" : "error/" + appErrorType.name() + "/?popUpToOnAltAction=";
    }
}
