package app.ui3;

import C0.d_2;

public abstract class PreviewLambdaRegistry {
    /**
     * This is the only lambda in this class that stays reachable after class setup.
     */
    public static final d_2 slotLambda = new d_2(-411601340, SlotPreviewLambda.instance, false);

    // These lambdas are built but not kept.
    static {
        // The list covers selectors 2 to 20. Selectors 0 and 1 are wrapped in PreviewLambdas, and
        // 21 and 22 in ExtraPreviewLambdas. Loading this class initializes PreviewLambda first,
        // because every line here reads one of its constants.
        new d_2(1676541951, PreviewLambda.TitleAltPreview, false);
        new d_2(814237790, PreviewLambda.SubtitlePairAltPreview, false);
        new d_2(-48066371, PreviewLambda.ButtonPairSixPreview, false);
        new d_2(-327660843, PreviewLambda.LabelAltPreview, false);
        new d_2(-73271436, PreviewLambda.ButtonPairSevenPreview, false);
        new d_2(1269977484, PreviewLambda.TitleThirdPreview, false);
        new d_2(232860907, PreviewLambda.SubtitlePairThirdPreview, false);
        new d_2(-804255670, PreviewLambda.ButtonPairPreview, false);
        new d_2(-857802142, PreviewLambda.LabelPreview, false);
        new d_2(-1094419967, PreviewLambda.ButtonPairAltPreview, false);
        new d_2(1521310962, PreviewLambda.TitlePreview, false);
        new d_2(-564531853, PreviewLambda.SubtitlePairPreview, false);
        new d_2(1644592628, PreviewLambda.ButtonPairTwoPreview, false);
        new d_2(-15348004, PreviewLambda.LabelSingleLinePreview, false);
        new d_2(1239434013, PreviewLambda.ButtonPairThreePreview, false);
        new d_2(749165228, PreviewLambda.ButtonPairFourPreview, false);
        new d_2(-1951341805, PreviewLambda.AboutTitlePreview, false);
        new d_2(-1687644780, PreviewLambda.SubtitleOnePreview, false);
        new d_2(-1423947755, PreviewLambda.ButtonPairFivePreview, false);
    }
}
