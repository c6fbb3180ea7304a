package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewLambdaRegistry {
    /**
     * This is the only lambda in this class that stays reachable after class setup.
     */
    public static final ComposableLambda slotLambda = new ComposableLambda(-411601340, SlotPreviewLambda.instance, false);

    // These lambdas are built but not kept.
    static {
        // The list covers selectors 2 to 20. Selectors 0 and 1 are wrapped in PreviewLambdas, and
        // 21 and 22 in ExtraPreviewLambdas. Loading this class initializes PreviewLambda first,
        // because every line here reads one of its constants.
        new ComposableLambda(1676541951, PreviewLambda.TitleAltPreview, false);
        new ComposableLambda(814237790, PreviewLambda.SubtitlePairAltPreview, false);
        new ComposableLambda(-48066371, PreviewLambda.ButtonPairSixPreview, false);
        new ComposableLambda(-327660843, PreviewLambda.LabelAltPreview, false);
        new ComposableLambda(-73271436, PreviewLambda.ButtonPairSevenPreview, false);
        new ComposableLambda(1269977484, PreviewLambda.TitleThirdPreview, false);
        new ComposableLambda(232860907, PreviewLambda.SubtitlePairThirdPreview, false);
        new ComposableLambda(-804255670, PreviewLambda.ButtonPairPreview, false);
        new ComposableLambda(-857802142, PreviewLambda.LabelPreview, false);
        new ComposableLambda(-1094419967, PreviewLambda.ButtonPairAltPreview, false);
        new ComposableLambda(1521310962, PreviewLambda.TitlePreview, false);
        new ComposableLambda(-564531853, PreviewLambda.SubtitlePairPreview, false);
        new ComposableLambda(1644592628, PreviewLambda.ButtonPairTwoPreview, false);
        new ComposableLambda(-15348004, PreviewLambda.LabelSingleLinePreview, false);
        new ComposableLambda(1239434013, PreviewLambda.ButtonPairThreePreview, false);
        new ComposableLambda(749165228, PreviewLambda.ButtonPairFourPreview, false);
        new ComposableLambda(-1951341805, PreviewLambda.AboutTitlePreview, false);
        new ComposableLambda(-1687644780, PreviewLambda.SubtitleOnePreview, false);
        new ComposableLambda(-1423947755, PreviewLambda.ButtonPairFivePreview, false);
    }
}
