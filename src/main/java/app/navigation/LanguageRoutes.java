package app.navigation;

/**
 * The language picker's route in the Settings graph. {@code exitDestinationArg} names the route
 * to go to once a language was picked, e.g. "language_picker/dashboard" from the settings or
 * "language_picker/app_start_loading" at the first start.
 */
public final class LanguageRoutes {
    public static final String ROUTE = "language_picker/{exitDestinationArg}";

    private LanguageRoutes() {
    }
}
