package app.state3;

import composables.ComposableLambdaImpl;

/**
 * Static composable lambdas, each built once at class load so every screen reuses the same
 * instance. ContentLambda's default branch passes screenSlot3 to its scaffold.
 */
public abstract class DefinitionType {
    public static final ComposableLambdaImpl screenSlot3 = new ComposableLambdaImpl(1013776178, ScreenContent.slot3, false);
    public static final ComposableLambdaImpl buttonSlot2 = new ComposableLambdaImpl(293963212, ButtonContent.slot2, false);
    public static final ComposableLambdaImpl buttonSlot3 = new ComposableLambdaImpl(600595744, ButtonContent.slot3, false);
    public static final ComposableLambdaImpl buttonSlot4 = new ComposableLambdaImpl(983685505, ButtonContent.slot4, false);
    public static final ComposableLambdaImpl buttonSlot5 = new ComposableLambdaImpl(-921746219, ButtonContent.slot5, false);
}
