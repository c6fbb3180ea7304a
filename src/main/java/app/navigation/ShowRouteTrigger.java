/*
 * A value trigger that carries the AppErrorType whose error screen the settings screen asks to
 * show; two triggers holding the same route compare equal and hash alike.
 */
package app.navigation;

import app.error2.AppErrorType;

/** The settings screen's request to show the error screen of route (an app error code). */
public final class ShowRouteTrigger extends NavRouteBase {
    public final AppErrorType route;

    public ShowRouteTrigger(AppErrorType route) {
        super();
        // A null route throws here through the Kotlin null check, so route is never null
        // afterwards and hashCode cannot fail on it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        this.route = route;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowRouteTrigger)) {
            return false;
        }
        // Compares routes with ==, so equality needs the very same AppErrorType instance on both
        // sides.
        return this.route == ((ShowRouteTrigger) other).route;
    }

    @Override
    public final int hashCode() {
        return this.route.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowRouteTrigger(route=" + this.route + ")";
    }
}
