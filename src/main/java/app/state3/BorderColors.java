/*
 * Holds two shared composable lambdas. Each wraps a ScreenContent or ButtonContent body under its
 * own fixed key, with tracking off.
 */
package app.state3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BorderColors {
    public static final ComposableLambdaImpl borderStyle = new ComposableLambdaImpl(1837724387, false, ScreenContent.INSTANCE$10);
    public static final ComposableLambdaImpl borderFocusStyle = new ComposableLambdaImpl(1240198950, false, ButtonContent.INSTANCE$10);
}
