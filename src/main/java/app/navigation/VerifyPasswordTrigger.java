package app.navigation;

/** The change password entry, which starts with verify_password. */
public final class VerifyPasswordTrigger extends NavRouteBase {
    public static final VerifyPasswordTrigger INSTANCE = new VerifyPasswordTrigger();

    private VerifyPasswordTrigger() {
        super();
    }

    @Override
    public final String toString() {
        return "VerifyPasswordTrigger";
    }
}
