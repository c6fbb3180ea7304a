/*
 * A single object requests the language picker opened from the settings.
 */
package app.navigation;

/** The language entry (language_picker/dashboard). */
public final class LanguageTrigger extends NavRouteBase {
    public static final LanguageTrigger INSTANCE = new LanguageTrigger();

    /**
     * Private, keeping INSTANCE the only one.
     */
    private LanguageTrigger() {
        super();
    }

    @Override
    public final String toString() {
        return "LanguageTrigger";
    }
}
