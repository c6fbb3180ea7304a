/*
 * Holds four shared composable lambdas, built once at class load, each wrapping one ScreenLambda
 * variant. styleB and styleC are the two slots that ScreenLambda's errorScreen hands to
 * ContentLayout, and styleD wraps errorScreen itself.
 */
package app.handout;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PermissionButtonStyles {
    public static final ComposableLambda styleA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1242814308, false, ScreenLambda.permissionsScreen);
    public static final ComposableLambda styleB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1602975609, false, ScreenLambda.requestScreen);
    public static final ComposableLambda styleC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(507715750, false, ScreenLambda.documentScreen);
    public static final ComposableLambda styleD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1257967643, false, ScreenLambda.errorScreen);
}
