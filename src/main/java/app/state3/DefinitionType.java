/*
 * Holds five shared composable lambdas, each under a fixed key with tracking off. screenSlot3
 * wraps a ScreenContent body and fills the first slot of ContentLambda's default layout. The
 * others each wrap a ButtonContent body.
 */
package app.state3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefinitionType {
    public static final ComposableLambdaImpl screenSlot3 = new ComposableLambdaImpl(1013776178, false, ScreenContent.INSTANCE$3);
    public static final ComposableLambdaImpl buttonSlot2 = new ComposableLambdaImpl(293963212, false, ButtonContent.INSTANCE$2);
    public static final ComposableLambdaImpl buttonSlot3 = new ComposableLambdaImpl(600595744, false, ButtonContent.INSTANCE$3);
    public static final ComposableLambdaImpl buttonSlot4 = new ComposableLambdaImpl(983685505, false, ButtonContent.INSTANCE$4);
    public static final ComposableLambdaImpl buttonSlot5 = new ComposableLambdaImpl(-921746219, false, ButtonContent.INSTANCE$5);
}
