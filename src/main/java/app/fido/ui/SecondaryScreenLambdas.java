package app.fido.ui;

import lambdas.ComposableLambda;

/**
 * timeoutDialog is backed by a button-label body (FidoButtonLambda case 2), not by a
 * FidoScreenLambda.
 */
public abstract class SecondaryScreenLambdas {

    public static final ComposableLambda dismissDialog = new ComposableLambda(1033182327, FidoScreenLambda.DISMISS_DIALOG, false);

    public static final ComposableLambda confirmDialog = new ComposableLambda(431261750, FidoScreenLambda.CONFIRM_DIALOG, false);

    public static final ComposableLambda successDialog = new ComposableLambda(904780693, FidoScreenLambda.SUCCESS_DIALOG, false);

    public static final ComposableLambda timeoutDialog = new ComposableLambda(776473496, FidoButtonLambda.TIMEOUT_DIALOG, false);

}
