/*
 * Singleton route descriptor for the registration requirements screen, with equality by type and
 * the use-case key as a path argument.
 */
package app.navigation;

public final class RegistrationRequirementsDestination extends RouteBase {
    public static final String route = "registration_requirements";
    public static final RegistrationRequirementsDestination instance = new RegistrationRequirementsDestination(1);

    @Override
    public final String getRoute() {
        // Returns a pattern with USE_CASE_KEY as a braced placeholder, for example
        // registration_requirements/{key} when the key is key, not a concrete route.
        return route + "/{" + USE_CASE_KEY + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationRequirementsDestination)) {
            return false;
        }
        // Any two instances are equal, consistent with the fixed hashCode below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -119827195;
    }

    @Override
    public final String toString() {
        return "RegistrationRequirementsDestination";
    }

    public RegistrationRequirementsDestination(int i) {
        super(i);
    }
}
