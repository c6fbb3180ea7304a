package app.handout;

import composables.ComposableLambda;

/**
 * Wraps the default ScreenLambda body and the alternate primary label.
 */
public abstract class ErrorStyles {
    public static final ComposableLambda styleA = new ComposableLambda(-356714586, ScreenLambda.finishScreen, false);
    public static final ComposableLambda styleB = new ComposableLambda(1523138537, SecondaryButtonLambda.primaryButtonAlt, false);
}
