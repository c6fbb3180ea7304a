package app.password;

/** Leads from the verify-password screen to the forgot-password choice (graph "ForgotPassword"). */
public final class ForgotPasswordTrigger extends PasswordTrigger {
    public static final ForgotPasswordTrigger INSTANCE = new ForgotPasswordTrigger();

    private ForgotPasswordTrigger() {
    }

    @Override
    public final String toString() {
        return "ForgotPasswordTrigger";
    }
}
