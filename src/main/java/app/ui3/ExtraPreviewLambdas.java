package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ExtraPreviewLambdas {
    /**
     * Both wrap selectors 21 and 22, whose bodies draw nothing.
     */
    public static final ComposableLambda ExtraPreviewLambdaFirst = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1401583843, false, PreviewLambda.EmptyPreviewA);
    public static final ComposableLambda ExtraPreviewLambdaSecond = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(878644448, false, PreviewLambda.EmptyPreviewB);
}
