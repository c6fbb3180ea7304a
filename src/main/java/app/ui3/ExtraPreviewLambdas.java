package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ExtraPreviewLambdas {
    /**
     * Both wrap selectors 21 and 22, whose bodies draw nothing.
     */
    public static final ComposableLambda ExtraPreviewLambdaFirst = new ComposableLambda(1401583843, PreviewLambda.EmptyPreviewA, false);
    public static final ComposableLambda ExtraPreviewLambdaSecond = new ComposableLambda(878644448, PreviewLambda.EmptyPreviewB, false);
}
