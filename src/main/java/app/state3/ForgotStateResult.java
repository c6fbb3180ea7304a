package app.state3;

/**
 * The person forgot the password; the caller opens the forgot-password flow.
 */
public final class ForgotStateResult extends StateResult {
    public static final ForgotStateResult INSTANCE = new ForgotStateResult();

    private ForgotStateResult() {
    }

    @Override
    public final String toString() {
        return "Forgot";
    }
}
