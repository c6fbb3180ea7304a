package app.fido.ui;

import lambdas.ComposableLambda;

/**
 * Each field pairs a fixed numeric key with one shared lambda singleton. Every field passes false
 * as the third argument.
 */
public abstract class SetupScreenLambdas {
    public static final ComposableLambda errorButton = new ComposableLambda(-388749566, FidoScreenLambda.ERROR_BUTTON, false);

    public static final ComposableLambda retryButton = new ComposableLambda(1466392758, FidoButtonLambda.RETRY_BUTTON, false);
    public static final ComposableLambda cancelButton = new ComposableLambda(1495286794, FidoButtonLambda.CANCEL_BUTTON, false);

    public static final ComposableLambda introButton = new ComposableLambda(1059257281, FidoScreenLambda.INTRO_BUTTON, false);

    public static final ComposableLambda progressButton = new ComposableLambda(-1762073376, FidoScreenLambda.PROGRESS_BUTTON, false);

}
