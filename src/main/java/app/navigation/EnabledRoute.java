package app.navigation;

/**
 * The settings screen's navigation trigger after the app lock switch was turned enabled. A
 * singleton; equals accepts any instance of the class.
 */
public final class EnabledRoute extends NavRouteBase {
    public static final EnabledRoute INSTANCE = new EnabledRoute();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof EnabledRoute;
    }

    @Override
    public final int hashCode() {
        return "EnabledRoute".hashCode();
    }

    @Override
    public final String toString() {
        return "EnabledRoute";
    }
}
