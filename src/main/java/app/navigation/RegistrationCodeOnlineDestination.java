/*
 * Singleton route description for the online registration-code screen, passing 1 to RouteBase. Its
 * route is "registration_code/" followed by USE_CASE_KEY in braces. equals treats every instance
 * as equal and hashCode is a fixed number, which keeps the two consistent.
 */
package app.navigation;

public final class RegistrationCodeOnlineDestination extends RouteBase {
    public static final String routeKey;
    public static final RegistrationCodeOnlineDestination instance;

    public RegistrationCodeOnlineDestination(int kind) {
        super(kind);
    }

    @Override
    public final String getRoute() {
        return routeKey + "/{" + USE_CASE_KEY + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationCodeOnlineDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -530175307;
    }

    @Override
    public final String toString() {
        return "RegistrationCodeOnlineDestination";
    }

    static {
        instance = new RegistrationCodeOnlineDestination(1);
        routeKey = "registration_code";
    }
}
