/*
 * Holds six shared composable lambdas, each created once at class initialization under its own
 * fixed key, with tracking off. The four icon and label styles wrap ScreenContent bodies numbered
 * 4 to 7. The two caption styles wrap ButtonContent bodies numbered 6 and 7.
 */
package app.state3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextColors {
    public static final ComposableLambdaImpl iconStyle = new ComposableLambdaImpl(-179496008, false, ScreenContent.INSTANCE$4);
    public static final ComposableLambdaImpl iconActiveStyle = new ComposableLambdaImpl(-1067554728, false, ScreenContent.INSTANCE$5);
    public static final ComposableLambdaImpl labelStyle = new ComposableLambdaImpl(-1625538791, false, ScreenContent.INSTANCE$6);
    public static final ComposableLambdaImpl labelActiveStyle = new ComposableLambdaImpl(582385303, false, ScreenContent.INSTANCE$7);
    public static final ComposableLambdaImpl captionStyle = new ComposableLambdaImpl(-1983302813, false, ButtonContent.INSTANCE$6);
    public static final ComposableLambdaImpl captionActiveStyle = new ComposableLambdaImpl(-922144113, false, ButtonContent.INSTANCE$7);
}
