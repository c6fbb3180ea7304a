/*
 * Holds composable-lambda wrappers for PreviewLambda selectors 0 and 1, each created once at class
 * load under a fixed key with tracking off.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;

public abstract class PreviewLambdas {
    public static final Function2 PreviewLambdaFirst = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1297329375, false, PreviewLambda.LayoutPreviewA);
    public static final Function2 PreviewLambdaSecond = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1799446002, false, PreviewLambda.ImagePreview);
}
