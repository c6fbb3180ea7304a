package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewLambdas {
    /**
     * Wraps selector 0. Case 1 passes it as the frame content.
     */
    public static final ComposableLambda PreviewLambdaFirst = new ComposableLambda(1297329375, PreviewLambda.LayoutPreviewA, false);
    public static final ComposableLambda PreviewLambdaSecond = new ComposableLambda(-1799446002, PreviewLambda.ImagePreview, false);
}
