package app.ui3;

import X7.A_2;

import app.applock.PreviewClickAction;

import app.ui4.ChangePasswordScreens;
import app.ui4.ContentFrame;
import app.ui4.LabelText;
import app.ui4.SubtitleText;
import app.ui4.TextLayoutUtils;
import app.ui4.TitleText;

import app.ui.animation.RenameRegistrationTask;

import theme.AdTheme;

import u0.l_2;
import u0.o_2;

/**
 * One class serves 23 preview bodies, and the selector picks the switch case in h. Each constant's
 * number must match the case that draws it. Selectors 21 and 22, and any value outside 0 to 20,
 * reach a body that draws nothing.
 */
public final class PreviewLambda implements k8.d_2 {
    public static final PreviewLambda LayoutPreviewA = new PreviewLambda(0);
    public static final PreviewLambda ImagePreview = new PreviewLambda(1);
    public static final PreviewLambda ButtonPairPreview = new PreviewLambda(2);
    public static final PreviewLambda LabelPreview = new PreviewLambda(3);
    public static final PreviewLambda ButtonPairAltPreview = new PreviewLambda(4);
    public static final PreviewLambda TitlePreview = new PreviewLambda(5);
    public static final PreviewLambda SubtitlePairPreview = new PreviewLambda(6);
    public static final PreviewLambda ButtonPairTwoPreview = new PreviewLambda(7);
    public static final PreviewLambda LabelSingleLinePreview = new PreviewLambda(8);
    public static final PreviewLambda ButtonPairThreePreview = new PreviewLambda(9);
    public static final PreviewLambda TitleAltPreview = new PreviewLambda(10);
    public static final PreviewLambda ButtonPairFourPreview = new PreviewLambda(11);
    public static final PreviewLambda AboutTitlePreview = new PreviewLambda(12);
    public static final PreviewLambda SubtitleOnePreview = new PreviewLambda(13);
    public static final PreviewLambda ButtonPairFivePreview = new PreviewLambda(14);
    public static final PreviewLambda SubtitlePairAltPreview = new PreviewLambda(15);
    public static final PreviewLambda ButtonPairSixPreview = new PreviewLambda(16);
    public static final PreviewLambda LabelAltPreview = new PreviewLambda(17);
    public static final PreviewLambda ButtonPairSevenPreview = new PreviewLambda(18);
    public static final PreviewLambda TitleThirdPreview = new PreviewLambda(19);
    public static final PreviewLambda SubtitlePairThirdPreview = new PreviewLambda(20);
    public static final PreviewLambda EmptyPreviewA = new PreviewLambda(21);
    public static final PreviewLambda EmptyPreviewB = new PreviewLambda(22);
    /**
     * Fixed at construction. Values 0 to 20 draw content, and every other value draws nothing
     * without throwing.
     */
    public final int selector;

    /**
     * Any int is accepted here. A value with no matching case falls to the default branch rather
     * than failing.
     */
    public PreviewLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object h(Object composerArg, Object num) {
        // Both arguments are cast unchecked. composerArg must be an o_2 and num a Number, or a
        // ClassCastException is thrown. A null num throws NullPointerException at intValue. Every
        // path returns A_2.a.
        o_2 composer = (o_2) composerArg;
        // Each case skips its content when nothing changed and the composer allows skipping.
        switch (this.selector) {
            case 0:
                // Only the low two bits of num matter here. For example, num 2 or 6 gives 2 and
                // may take the K path, while num 0, 1 or 3 always draws. x() is consulted only
                // when the bits equal 2, because && stops early.
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    ChangePasswordScreens.ChangePasswordPreview(0, composer);
                    ChangePasswordScreens.ChangePasswordPreview(0, composer);
                }
                return A_2.a;
            case 1:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The content passed is PreviewLambdas.PreviewLambdaFirst, which wraps
                    // selector 0, so this preview draws case 0 inside a ContentFrame. It is read
                    // at call time. A field initializer in this class that used it would start a
                    // class-initialization cycle with PreviewLambdas, which itself reads
                    // LayoutPreviewA.
                    ContentFrame.show(48, PreviewLambdas.PreviewLambdaFirst, null, composer);
                }
                return A_2.a;
            case 2:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Each button follows this order: Q with a key, read back through G, create on
                    // l_2.a, then p(false) before the label is drawn. Within a case the two keys
                    // differ by 4576, and no two button blocks in this switch share a key. Cases
                    // 2, 4, 7, 9, 11, 14, 16 and 18 are identical apart from these keys.
                    composer.Q(106963972);
                    Object remembered = composer.G();
                    // A PreviewClickAction(1) is built and handed to a0 only when the value read
                    // back equals l_2.a. Any other value is cast to k8.a_2 and used as it is, so a
                    // stored object of another type would throw ClassCastException at the cast.
                    if (remembered == l_2.a) {
                        remembered = new PreviewClickAction(1);
                        composer.a0(remembered);
                    }
                    k8.a_2 onClick = (k8.a_2) remembered;
                    composer.p(false);
                    // Only the label text and the click object differ between the two buttons.
                    // 221184 and 15 are the same in every button call.
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick, composer, 221184, 15);
                    composer.Q(106968548);
                    Object remembered2 = composer.G();
                    if (remembered2 == l_2.a) {
                        remembered2 = new PreviewClickAction(1);
                        composer.a0(remembered2);
                    }
                    k8.a_2 onClick2 = (k8.a_2) remembered2;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick2, composer, 221184, 15);
                }
                return A_2.a;
            case 3:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The colors are read through k between Q(-131543135) and p(false). Every text
                    // case uses this same key, including twice within one case. Keep each Q and
                    // p(false) pair around its single read.
                    composer.Q(-131543135);
                    RenameRegistrationTask colors = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    // Cases 3, 8 and 17 draw this label with identical arguments.
                    LabelText.show(48, 1, colors.color(), null, "Label single line", composer);
                }
                return A_2.a;
            case 4:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-1172879866);
                    Object remembered3 = composer.G();
                    if (remembered3 == l_2.a) {
                        remembered3 = new PreviewClickAction(1);
                        composer.a0(remembered3);
                    }
                    k8.a_2 onClick3 = (k8.a_2) remembered3;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick3, composer, 221184, 15);
                    composer.Q(-1172875290);
                    Object remembered4 = composer.G();
                    if (remembered4 == l_2.a) {
                        remembered4 = new PreviewClickAction(1);
                        composer.a0(remembered4);
                    }
                    k8.a_2 onClick4 = (k8.a_2) remembered4;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick4, composer, 221184, 15);
                }
                return A_2.a;
            case 5:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    RenameRegistrationTask colors2 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    // Cases 5, 10 and 19 are identical, and case 12 differs only in its text. The
                    // color value is wrapped in a new N0.s_2 on every pass through this branch.
                    TitleText.show(null, null, "TitleText", new N0.s_2(colors2.color()), null, composer, 1572864, 319);
                }
                return A_2.a;
            case 6:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    RenameRegistrationTask colors3 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    // The second subtitle reads the colors again under the same key instead of
                    // reusing colors3. Cases 6, 15 and 20 are identical, and case 13 draws only
                    // the first subtitle.
                    SubtitleText.show(null, null, null, null, "Subtitle One", 0, new N0.s_2(colors3.color()), composer, 1572864, 191);
                    composer.Q(-131543135);
                    RenameRegistrationTask colors4 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    SubtitleText.show(null, null, null, null, "Subtitle Two", 0, new N0.s_2(colors4.color()), composer, 1572864, 191);
                }
                return A_2.a;
            case 7:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(2069964971);
                    Object remembered5 = composer.G();
                    if (remembered5 == l_2.a) {
                        remembered5 = new PreviewClickAction(1);
                        composer.a0(remembered5);
                    }
                    k8.a_2 onClick5 = (k8.a_2) remembered5;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick5, composer, 221184, 15);
                    composer.Q(2069969547);
                    Object remembered6 = composer.G();
                    if (remembered6 == l_2.a) {
                        remembered6 = new PreviewClickAction(1);
                        composer.a0(remembered6);
                    }
                    k8.a_2 onClick6 = (k8.a_2) remembered6;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick6, composer, 221184, 15);
                }
                return A_2.a;
            case 8:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    RenameRegistrationTask colors5 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    LabelText.show(48, 1, colors5.color(), null, "Label single line", composer);
                }
                return A_2.a;
            case 9:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(790121133);
                    Object remembered7 = composer.G();
                    if (remembered7 == l_2.a) {
                        remembered7 = new PreviewClickAction(1);
                        composer.a0(remembered7);
                    }
                    k8.a_2 onClick7 = (k8.a_2) remembered7;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick7, composer, 221184, 15);
                    composer.Q(790125709);
                    Object remembered8 = composer.G();
                    if (remembered8 == l_2.a) {
                        remembered8 = new PreviewClickAction(1);
                        composer.a0(remembered8);
                    }
                    k8.a_2 onClick8 = (k8.a_2) remembered8;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick8, composer, 221184, 15);
                }
                return A_2.a;
            case 10:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    RenameRegistrationTask colors6 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    TitleText.show(null, null, "TitleText", new N0.s_2(colors6.color()), null, composer, 1572864, 319);
                }
                return A_2.a;
            case 11:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-1683315195);
                    Object remembered9 = composer.G();
                    if (remembered9 == l_2.a) {
                        remembered9 = new PreviewClickAction(1);
                        composer.a0(remembered9);
                    }
                    k8.a_2 onClick9 = (k8.a_2) remembered9;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick9, composer, 221184, 15);
                    composer.Q(-1683310619);
                    Object remembered10 = composer.G();
                    if (remembered10 == l_2.a) {
                        remembered10 = new PreviewClickAction(1);
                        composer.a0(remembered10);
                    }
                    k8.a_2 onClick10 = (k8.a_2) remembered10;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick10, composer, 221184, 15);
                }
                return A_2.a;
            case 12:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    RenameRegistrationTask colors7 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    TitleText.show(null, null, "Uber die App", new N0.s_2(colors7.color()), null, composer, 1572864, 319);
                }
                return A_2.a;
            case 13:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    RenameRegistrationTask colors8 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    SubtitleText.show(null, null, null, null, "Subtitle One", 0, new N0.s_2(colors8.color()), composer, 1572864, 191);
                }
                return A_2.a;
            case 14:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-1455602040);
                    Object remembered11 = composer.G();
                    if (remembered11 == l_2.a) {
                        remembered11 = new PreviewClickAction(1);
                        composer.a0(remembered11);
                    }
                    k8.a_2 onClick11 = (k8.a_2) remembered11;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick11, composer, 221184, 15);
                    composer.Q(-1455597464);
                    Object remembered12 = composer.G();
                    if (remembered12 == l_2.a) {
                        remembered12 = new PreviewClickAction(1);
                        composer.a0(remembered12);
                    }
                    k8.a_2 onClick12 = (k8.a_2) remembered12;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick12, composer, 221184, 15);
                }
                return A_2.a;
            case 15:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    RenameRegistrationTask colors9 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    SubtitleText.show(null, null, null, null, "Subtitle One", 0, new N0.s_2(colors9.color()), composer, 1572864, 191);
                    composer.Q(-131543135);
                    RenameRegistrationTask colors10 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    SubtitleText.show(null, null, null, null, "Subtitle Two", 0, new N0.s_2(colors10.color()), composer, 1572864, 191);
                }
                return A_2.a;
            case 16:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-1833874447);
                    Object remembered13 = composer.G();
                    if (remembered13 == l_2.a) {
                        remembered13 = new PreviewClickAction(1);
                        composer.a0(remembered13);
                    }
                    k8.a_2 onClick13 = (k8.a_2) remembered13;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick13, composer, 221184, 15);
                    composer.Q(-1833869871);
                    Object remembered14 = composer.G();
                    if (remembered14 == l_2.a) {
                        remembered14 = new PreviewClickAction(1);
                        composer.a0(remembered14);
                    }
                    k8.a_2 onClick14 = (k8.a_2) remembered14;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick14, composer, 221184, 15);
                }
                return A_2.a;
            case 17:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    RenameRegistrationTask colors11 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    LabelText.show(48, 1, colors11.color(), null, "Label single line", composer);
                }
                return A_2.a;
            case 18:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(1181249011);
                    Object remembered15 = composer.G();
                    if (remembered15 == l_2.a) {
                        remembered15 = new PreviewClickAction(1);
                        composer.a0(remembered15);
                    }
                    k8.a_2 onClick15 = (k8.a_2) remembered15;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick15, composer, 221184, 15);
                    composer.Q(1181253587);
                    Object remembered16 = composer.G();
                    if (remembered16 == l_2.a) {
                        remembered16 = new PreviewClickAction(1);
                        composer.a0(remembered16);
                    }
                    k8.a_2 onClick16 = (k8.a_2) remembered16;
                    composer.p(false);
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick16, composer, 221184, 15);
                }
                return A_2.a;
            case 19:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    RenameRegistrationTask colors12 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    TitleText.show(null, null, "TitleText", new N0.s_2(colors12.color()), null, composer, 1572864, 319);
                }
                return A_2.a;
            case 20:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    RenameRegistrationTask colors13 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    SubtitleText.show(null, null, null, null, "Subtitle One", 0, new N0.s_2(colors13.color()), composer, 1572864, 191);
                    composer.Q(-131543135);
                    RenameRegistrationTask colors14 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    SubtitleText.show(null, null, null, null, "Subtitle Two", 0, new N0.s_2(colors14.color()), composer, 1572864, 191);
                }
                return A_2.a;
            case 21:
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    // When the skip test fails, nothing is drawn either. This body only returns.
                    composer.K();
                }
                return A_2.a;
            default:
                // This branch is reached by selector 22 and by any selector without a case. Like
                // case 21, it draws nothing.
                if ((((Number) num).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                }
                return A_2.a;
        }
    }
}
