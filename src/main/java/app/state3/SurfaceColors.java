package app.state3;

import composables.ComposableLambdaImpl;

/**
 * Surface and surface-content styles, each wrapping its own ScreenContent or ButtonContent slot
 * and created once at class load.
 */
public abstract class SurfaceColors {
    public static final ComposableLambdaImpl surfaceStyle = new ComposableLambdaImpl(-842157954, ScreenContent.slot8, false);
    public static final ComposableLambdaImpl surfaceVariantStyle = new ComposableLambdaImpl(557521191, ScreenContent.slot9, false);
    public static final ComposableLambdaImpl surfaceContentStyle = new ComposableLambdaImpl(-1590696471, ButtonContent.slot8, false);
    public static final ComposableLambdaImpl surfaceContentVariantStyle = new ComposableLambdaImpl(2136800277, ButtonContent.slot9, false);
}
