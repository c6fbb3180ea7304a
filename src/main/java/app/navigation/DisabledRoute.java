package app.navigation;

/**
 * The settings screen's navigation trigger after the app lock switch was turned disabled. A
 * singleton; equals accepts any instance of the class.
 */
public final class DisabledRoute extends NavRouteBase {
    public static final DisabledRoute INSTANCE = new DisabledRoute();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DisabledRoute;
    }

    @Override
    public final int hashCode() {
        return "DisabledRoute".hashCode();
    }

    @Override
    public final String toString() {
        return "DisabledRoute";
    }
}
