package app.navigation;

/** The terms of service entry (settings_tos). */
public final class TosTrigger extends NavRouteBase {
    public static final TosTrigger INSTANCE = new TosTrigger();

    private TosTrigger() {
        super();
    }

    @Override
    public final String toString() {
        return "TosTrigger";
    }
}
