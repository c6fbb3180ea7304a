package app.state3;

/**
 * The state flow finished well (the request was confirmed); the caller shows the success screen.
 */
public final class SuccessStateResult extends StateResult {
    public static final SuccessStateResult INSTANCE = new SuccessStateResult();

    private SuccessStateResult() {
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
