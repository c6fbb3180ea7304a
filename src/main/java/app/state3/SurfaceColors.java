/*
 * Holds four shared composable lambdas, each created once at class initialization under a fixed
 * key, with tracking off. surfaceStyle and surfaceVariantStyle wrap ScreenContent bodies, and the
 * two content styles wrap ButtonContent bodies.
 */
package app.state3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SurfaceColors {
    public static final ComposableLambdaImpl surfaceStyle = new ComposableLambdaImpl(-842157954, false, ScreenContent.INSTANCE$8);
    public static final ComposableLambdaImpl surfaceVariantStyle = new ComposableLambdaImpl(557521191, false, ScreenContent.INSTANCE$9);
    public static final ComposableLambdaImpl surfaceContentStyle = new ComposableLambdaImpl(-1590696471, false, ButtonContent.INSTANCE$8);
    public static final ComposableLambdaImpl surfaceContentVariantStyle = new ComposableLambdaImpl(2136800277, false, ButtonContent.INSTANCE$9);
}
