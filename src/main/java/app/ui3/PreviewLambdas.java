package app.ui3;

import C0.d_2;

public abstract class PreviewLambdas {
    /**
     * Wraps selector 0. Case 1 passes it as the frame content.
     */
    public static final d_2 PreviewLambdaFirst = new d_2(1297329375, PreviewLambda.LayoutPreviewA, false);
    public static final d_2 PreviewLambdaSecond = new d_2(-1799446002, PreviewLambda.ImagePreview, false);
}
