package app.navigation;

/**
 * Navigation trigger of the FIDO setup screens ({@link VerifyNavTriggerHandler}, default branch):
 * the FIDO screen asks to go back. A singleton; equals accepts any instance of the class.
 */
public final class PrefsKeys extends AbstractPlaceholder {
    public static final PrefsKeys INSTANCE = new PrefsKeys();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PrefsKeys;
    }

    @Override
    public final int hashCode() {
        return "PrefsKeys".hashCode();
    }

    @Override
    public final String toString() {
        return "PrefsKeys";
    }
}
