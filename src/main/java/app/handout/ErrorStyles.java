package app.handout;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Wraps the default ScreenLambda body and the alternate primary label.
 */
public abstract class ErrorStyles {
    public static final ComposableLambda styleA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-356714586, false, ScreenLambda.finishScreen);
    public static final ComposableLambda styleB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1523138537, false, SecondaryButtonLambda.primaryButtonAlt);
}
