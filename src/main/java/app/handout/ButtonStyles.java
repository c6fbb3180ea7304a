/*
 * Holds six shared composable lambdas, built once at class load, for other composables to reuse.
 * The first five wrap ScreenLambda variants and the last wraps the secondaryButton label lambda.
 * styleC and styleD are the two slots that ScreenLambda's closeScreen passes to ContentLayout, and
 * styleE wraps closeScreen itself.
 */
package app.handout;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonStyles {
    public static final ComposableLambda styleA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-688491873, false, ScreenLambda.documentsMissingScreen);
    public static final ComposableLambda styleB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(225692444, false, ScreenLambda.retryScreen);
    /**
     * Paired with styleD; ScreenLambda's closeScreen variant puts these two into ContentLayout.
     */
    public static final ComposableLambda styleC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(558845769, false, ScreenLambda.confirmScreen);
    public static final ComposableLambda styleD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(795015592, false, ScreenLambda.cancelScreen);
    public static final ComposableLambda styleE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2145633610, false, ScreenLambda.closeScreen);
    public static final ComposableLambda styleF = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2136522336, false, SecondaryButtonLambda.secondaryButton);
}
