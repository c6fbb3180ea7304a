package app.state3;

import composables.ComposableLambdaImpl;

/**
 * Plain and active variants for icon, label and caption. Each wraps its own ScreenContent or
 * ButtonContent slot and is created once at class load.
 */
public abstract class TextColors {
    public static final ComposableLambdaImpl iconStyle = new ComposableLambdaImpl(-179496008, ScreenContent.slot4, false);
    public static final ComposableLambdaImpl iconActiveStyle = new ComposableLambdaImpl(-1067554728, ScreenContent.slot5, false);
    public static final ComposableLambdaImpl labelStyle = new ComposableLambdaImpl(-1625538791, ScreenContent.slot6, false);
    public static final ComposableLambdaImpl labelActiveStyle = new ComposableLambdaImpl(582385303, ScreenContent.slot7, false);
    public static final ComposableLambdaImpl captionStyle = new ComposableLambdaImpl(-1983302813, ButtonContent.slot6, false);
    public static final ComposableLambdaImpl captionActiveStyle = new ComposableLambdaImpl(-922144113, ButtonContent.slot7, false);
}
