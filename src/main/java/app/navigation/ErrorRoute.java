package app.navigation;

import java.util.List;

import app.error2.AppErrorType;

public final class ErrorRoute implements RouteDestination {
    /**
     * Gives "error/{errorTypeKey}/?popUpToOnAltAction={popUpToOnAltAction}", and its placeholders
     * must match the argument names in errorRouteArgs.
     */
    public static final String errorRoutePattern = new StringBuilder().append("error").append("/{").append("errorTypeKey").append("}/?")
            .append("popUpToOnAltAction").append("={").append("popUpToOnAltAction").append("}").toString();
    public static final List errorRouteArgs = Y7.m_2.h(new G2.e_2[]{app.ui4.E0_2.a("errorTypeKey", new NavigationLambda(3)),
            app.ui4.E0_2.a("popUpToOnAltAction", new NavigationLambda(4))});

    @Override
    public final String getRoute() {
        throw null;
    }

    public static String errorRoute(AppErrorType appErrorType) {
        l8.k.f("errorTypeKey", appErrorType);
        // The route is built from name(), so renaming an AppErrorType constant changes the route
        // it produces.
        return "".length() == 0 ? A3.c_2.u("error/", appErrorType.name(), "/") : "error/" + appErrorType.name() + "/?popUpToOnAltAction=";
    }
}
