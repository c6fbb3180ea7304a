/*
 * Creates composable-lambda wrappers when the class loads: one is kept in slotLambda around the
 * SlotPreviewLambda singleton, and nineteen more, for PreviewLambda selectors 2 through 20, are
 * created in the static block. Together with PreviewLambdas (0 and 1) and ExtraPreviewLambdas (21
 * and 22), this wraps every PreviewLambda instance exactly once. Field initializers and the static
 * block run in textual order, so slotLambda exists before the block begins.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;

public abstract class PreviewLambdaRegistry {
    /**
     * slotLambda is invoked with three arguments, a Modifier, the composer and changed flags,
     * because SlotPreviewLambda is a Function3 rather than the Function2 that PreviewLambda
     * implements.
     */
    public static final Function2 slotLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-411601340, false, SlotPreviewLambda.instance);

    // These lambdas are built but not kept.
    static {
        // The first PreviewLambda field read here initializes that class if it has not already
        // been initialized, building all 23 instances before TitleAltPreview is wrapped. Each call
        // passes its own key, and no key in this block repeats another or slotLambda's.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1676541951, false, PreviewLambda.TitleAltPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(814237790, false, PreviewLambda.SubtitlePairAltPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-48066371, false, PreviewLambda.ButtonPairSixPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-327660843, false, PreviewLambda.LabelAltPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-73271436, false, PreviewLambda.ButtonPairSevenPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1269977484, false, PreviewLambda.TitleThirdPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(232860907, false, PreviewLambda.SubtitlePairThirdPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-804255670, false, PreviewLambda.ButtonPairPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-857802142, false, PreviewLambda.LabelPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1094419967, false, PreviewLambda.ButtonPairAltPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1521310962, false, PreviewLambda.TitlePreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-564531853, false, PreviewLambda.SubtitlePairPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1644592628, false, PreviewLambda.ButtonPairTwoPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-15348004, false, PreviewLambda.LabelSingleLinePreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1239434013, false, PreviewLambda.ButtonPairThreePreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(749165228, false, PreviewLambda.ButtonPairFourPreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1951341805, false, PreviewLambda.AboutTitlePreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1687644780, false, PreviewLambda.SubtitleOnePreview);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1423947755, false, PreviewLambda.ButtonPairFivePreview);
    }
}
