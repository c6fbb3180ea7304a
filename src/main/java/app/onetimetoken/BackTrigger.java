package app.onetimetoken;

/**
 * Asks the one-time token screen to navigate back.
 */
public final class BackTrigger extends NavTrigger {
    public static final BackTrigger INSTANCE = new BackTrigger();

    private BackTrigger() {
    }

    @Override
    public String toString() {
        return "Back";
    }
}
