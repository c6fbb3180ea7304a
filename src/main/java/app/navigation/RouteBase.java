package app.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A destination of the navigation graph that is registered under {@link #getRoute()} with the
 * arguments {@link #navArguments}; the destinations built on it take no arguments.
 */
public abstract class RouteBase implements Route {
    /** The named arguments the destination declares (androidx.navigation.NamedNavArgument). */
    public final List navArguments;

    /** kind tells the subclasses' instances apart only by name; every instance has no arguments. */
    public RouteBase(int kind) {
        this.navArguments = CollectionsKt.emptyList();
    }

    @Override
    public abstract String getRoute();
}
