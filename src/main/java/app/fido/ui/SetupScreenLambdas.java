/*
 * Static composable wrappers around shared button and screen blocks, created once at class
 * initialization. ProgressLambda reads retryButton and cancelButton as its button labels.
 */
package app.fido.ui;

import kotlin.jvm.functions.Function2;

public abstract class SetupScreenLambdas {
    public static final Function2 errorButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-388749566, false, FidoScreenLambda.ERROR_BUTTON);

    public static final Function2 retryButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1466392758, false, FidoButtonLambda.RETRY_BUTTON);
    public static final Function2 cancelButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1495286794, false, FidoButtonLambda.CANCEL_BUTTON);

    public static final Function2 introButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1059257281, false, FidoScreenLambda.INTRO_BUTTON);

    /**
     * FidoScreenLambda case 2 draws this, so errorButton ends up showing this wrapped case-1
     * dialog inside a screen container.
     */
    public static final Function2 progressButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1762073376, false, FidoScreenLambda.PROGRESS_BUTTON);

}
