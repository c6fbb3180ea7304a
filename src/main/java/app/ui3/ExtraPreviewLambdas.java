/*
 * Wraps PreviewLambda selectors 21 and 22, which draw nothing, as composable lambdas under fixed
 * keys with tracking turned off.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;

public abstract class ExtraPreviewLambdas {
    public static final Function2 ExtraPreviewLambdaFirst = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1401583843, false, PreviewLambda.EmptyPreviewA);
    public static final Function2 ExtraPreviewLambdaSecond = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(878644448, false, PreviewLambda.EmptyPreviewB);
}
