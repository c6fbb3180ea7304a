/*
 * Holds composable wrappers around shared FidoScreenLambda and FidoButtonLambda instances. Each
 * wrapper is built once when the class initializes and has its own fixed integer key.
 */
package app.fido.ui;

import kotlin.jvm.functions.Function2;

public abstract class PromptScreenLambdas {
    public static final Function2 promptError = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1398138866, false, FidoScreenLambda.PROMPT_ERROR);

    /**
     * FidoActionLambda case 0 uses this as its ActionButton label.
     */
    public static final Function2 promptRetry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1003500866, false, FidoButtonLambda.PROMPT_RETRY);

    public static final Function2 promptIntro = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(316529120, false, FidoScreenLambda.PROMPT_INTRO);
    public static final Function2 promptProgress = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1186177583, false, FidoScreenLambda.PROMPT_PROGRESS);

}
