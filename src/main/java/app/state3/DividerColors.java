/*
 * Holds two shared composable lambdas. Each wraps a ScreenContent or ButtonContent body under its
 * own fixed key, with tracking off.
 */
package app.state3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DividerColors {
    public static final ComposableLambdaImpl dividerStyle = new ComposableLambdaImpl(1728185113, false, ScreenContent.INSTANCE$11);
    public static final ComposableLambdaImpl dividerStrongStyle = new ComposableLambdaImpl(-1440576548, false, ButtonContent.INSTANCE$11);
}
