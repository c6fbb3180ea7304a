package app.navigation;

/**
 * Navigation trigger of the FIDO setup screens ({@link VerifyNavTriggerHandler}, default branch):
 * a FIDO screen trigger that only goes back. A singleton; equals accepts any instance of the class.
 */
public final class UnknownTrigger extends AbstractPlaceholder {
    public static final UnknownTrigger INSTANCE = new UnknownTrigger();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UnknownTrigger;
    }

    @Override
    public final int hashCode() {
        return "UnknownTrigger".hashCode();
    }

    @Override
    public final String toString() {
        return "UnknownTrigger";
    }
}
