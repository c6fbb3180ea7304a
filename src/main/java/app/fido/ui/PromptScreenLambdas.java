package app.fido.ui;

import lambdas.ComposableLambda;

/**
 * promptRetry is a three-argument button-label body. The other three fields are two-argument
 * screen bodies.
 */
public abstract class PromptScreenLambdas {
    public static final ComposableLambda promptError = new ComposableLambda(-1398138866, FidoScreenLambda.PROMPT_ERROR, false);

    public static final ComposableLambda promptRetry = new ComposableLambda(-1003500866, FidoButtonLambda.PROMPT_RETRY, false);

    public static final ComposableLambda promptIntro = new ComposableLambda(316529120, FidoScreenLambda.PROMPT_INTRO, false);
    public static final ComposableLambda promptProgress = new ComposableLambda(1186177583, FidoScreenLambda.PROMPT_PROGRESS, false);

}
