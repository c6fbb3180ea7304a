package app.state3;

import composables.ComposableLambdaImpl;

/**
 * Border and focused-border styles, each created once at class load.
 */
public abstract class BorderColors {
    public static final ComposableLambdaImpl borderStyle = new ComposableLambdaImpl(1837724387, ScreenContent.slot10, false);
    public static final ComposableLambdaImpl borderFocusStyle = new ComposableLambdaImpl(1240198950, ButtonContent.slot10, false);
}
