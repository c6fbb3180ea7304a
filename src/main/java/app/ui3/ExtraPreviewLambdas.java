package app.ui3;

import C0.d_2;

public abstract class ExtraPreviewLambdas {
    /**
     * Both wrap selectors 21 and 22, whose bodies draw nothing.
     */
    public static final d_2 ExtraPreviewLambdaFirst = new d_2(1401583843, PreviewLambda.EmptyPreviewA, false);
    public static final d_2 ExtraPreviewLambdaSecond = new d_2(878644448, PreviewLambda.EmptyPreviewB, false);
}
