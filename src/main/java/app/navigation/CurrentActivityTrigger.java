package app.navigation;

/**
 * Navigation trigger of the FIDO setup screens ({@link VerifyNavTriggerHandler}, default branch):
 * the FIDO screen asks to start the registration in the current activity. A singleton; equals accepts any instance of the class.
 */
public final class CurrentActivityTrigger extends AbstractPlaceholder {
    public static final CurrentActivityTrigger INSTANCE = new CurrentActivityTrigger();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CurrentActivityTrigger;
    }

    @Override
    public final int hashCode() {
        return "CurrentActivityTrigger".hashCode();
    }

    @Override
    public final String toString() {
        return "CurrentActivityTrigger";
    }
}
