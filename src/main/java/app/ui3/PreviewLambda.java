/*
 * Renders one of several small Compose previews as a Function2 that takes a Composer and a
 * changed-flags number, with the preview chosen by an integer fixed at construction. Twenty-three
 * shared instances, selectors 0 to 22, are each wrapped by composableLambdaInstance in
 * PreviewLambdas, PreviewLambdaRegistry or ExtraPreviewLambdas, and invoke runs when those
 * wrappers are invoked. Every case first decides whether to skip. Otherwise it draws password,
 * container, button, label, title or subtitle content, reading theme colors from
 * AdTheme.colorsProvider and keeping click handlers in the composer's remembered slots. Case 1
 * reaches back into PreviewLambdas to draw case 0's content nested inside a container.
 */
package app.ui3;

import kotlin.Unit;

import app.applock.PreviewClickAction;

import app.ui4.ChangePasswordScreens;
import app.ui4.ScreenContainers;
import app.ui4.LabelText;
import widgets.TextComposables;
import app.ui4.TextLayoutUtils;
import app.ui4.TitleText;

import androidx.compose.material.Colors;

import theme.AdTheme;

import androidx.compose.runtime.Composer;

/**
 * Holds no state besides selector, so one shared constant can sit behind a wrapper for the whole
 * run.
 */
public final class PreviewLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selectors 0 to 22 are built in declaration order when the class initializes. Each constant's
     * number picks its case in invoke, and each constant is wrapped by exactly one
     * composableLambdaInstance call across PreviewLambdas, PreviewLambdaRegistry and
     * ExtraPreviewLambdas.
     */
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
    /**
     * Selector 21 has its own case and 22 reaches the default branch. Both draw nothing and differ
     * only in which branch runs.
     */
    public static final PreviewLambda EmptyPreviewA = new PreviewLambda(21);
    public static final PreviewLambda EmptyPreviewB = new PreviewLambda(22);
    /**
     * Read on every invoke to choose the case. The constructor is public and checks nothing, so a
     * new instance with, say, 30 or -1 lands in default and draws nothing.
     */
    public final int selector;

    public PreviewLambda(int selector) {
        this.selector = selector;
    }

    /**
     * Output goes into the composer, not the return value: each case either skips or calls
     * composables that emit through composer, then returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object num) {
        // Both arguments are cast unchecked. composerArg must be an Composer and num a Number, or a
        // ClassCastException is thrown. A null num throws NullPointerException at intValue. Every
        // path returns kotlin.Unit.INSTANCE.
        Composer composer = (Composer) composerArg;
        // Each case skips its content when nothing changed and the composer allows skipping.
        switch (this.selector) {
            // Selector 0, LayoutPreviewA, wrapped as PreviewLambdas.PreviewLambdaFirst under key
            // 1297329375.
            case 0:
                // Worked example: num 2 or 6 gives low bits 2, and with getSkipping true the case
                // skips. Num 0, 1 or 3 never skips, and no num skips while getSkipping is false.
                // Every case repeats this same test on num.
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Keeps what this group emitted on the previous composition in place, so the
                    // preview shows the same content without calling the child composables again.
                    composer.skipToGroupEnd();
                } else {
                    ChangePasswordScreens.ChangePasswordPreview(0, composer);
                }
                // Each case returns from inside the switch, so no case falls through into the next
                // one.
                return kotlin.Unit.INSTANCE;
            // Selector 1, ImagePreview, wrapped as PreviewLambdas.PreviewLambdaSecond under key
            // -1799446002. Because its content goes through the PreviewLambdaFirst wrapper, any
            // change to case 0 also changes what this preview shows.
            case 1:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The content passed is PreviewLambdas.PreviewLambdaFirst, which wraps
                    // selector 0, so this preview draws case 0 inside a ScreenContainer. It is read
                    // at call time. A field initializer in this class that used it would start a
                    // class-initialization cycle with PreviewLambdas, which itself reads
                    // LayoutPreviewA.
                    ScreenContainers.ScreenContainer(48, PreviewLambdas.PreviewLambdaFirst, null, composer);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 2, ButtonPairPreview, wrapped in PreviewLambdaRegistry under key
            // -804255670. It draws two clickable labels, Textbutton1 and then Textbutton2.
            case 2:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each button follows this order: Q with a key, read back through G, create on
                    // androidx.compose.runtime.Composer.Companion.getEmpty(), then p(false) before the label is drawn. Within a case the two keys
                    // differ by 4576, and no two button blocks in this switch share a key. Cases
                    // 2, 4, 7, 9, 11, 14, 16 and 18 are identical apart from these keys.
                    composer.startReplaceGroup(106963972);
                    // Inside the group just opened, this returns what was stored at this position
                    // on an earlier composition, or the empty marker on the first one.
                    Object remembered = composer.rememberedValue();
                    // A PreviewClickAction(1) is built and handed to a0 only when the value read
                    // back equals androidx.compose.runtime.Composer.Companion.getEmpty(). Any other value is cast to kotlin.jvm.functions.Function0 and used as it is, so a
                    // stored object of another type would throw ClassCastException at the cast.
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Created once for this position and then reused on later compositions, so
                        // ClickableLabel keeps receiving the same handler instance instead of a
                        // new one on each pass.
                        remembered = new PreviewClickAction(1);
                        // Stores the handler at the current slot, so the next composition's
                        // rememberedValue returns it rather than the empty marker and the branch
                        // above is not taken again.
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    // The group must close before ClickableLabel runs. An unbalanced
                    // startReplaceGroup and endReplaceGroup pair would leave the composer's group
                    // nesting wrong for everything emitted after it.
                    composer.endReplaceGroup();
                    // Only the label text and the handler vary between button calls in this class.
                    // The nulls, false, 0L and the trailing numbers are passed unchanged in every
                    // one of them.
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick, composer, 221184, 15);
                    composer.startReplaceGroup(106968548);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The second button gets its own PreviewClickAction in its own slot, so
                        // the two labels never share a handler object.
                        remembered2 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) remembered2;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick2, composer, 221184, 15);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 3, LabelPreview, registry key -857802142. Cases 3, 8 and 17 draw the same
            // single label.
            case 3:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This replace group uses key -131543135, the same key that every theme read
                    // in this class uses, in the label, title and subtitle cases alike.
                    composer.startReplaceGroup(-131543135);
                    // consume reads the nearest provided value of AdTheme.colorsProvider. A
                    // provided value that is not a Colors throws ClassCastException at this cast.
                    Colors colors = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    // LabelText takes the onSurface color as a plain value, whereas the title and
                    // subtitle cases pass it through ui.ComposeColors.boxedColor first.
                    LabelText.show(48, 1, ui.ComposeMaterial.onSurface(colors), null, "Label single line", composer);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 4, ButtonPairAltPreview, wrapped in PreviewLambdaRegistry under key
            // -1094419967.
            case 4:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1172879866);
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered3 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered3);
                    }
                    kotlin.jvm.functions.Function0 onClick3 = (kotlin.jvm.functions.Function0) remembered3;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick3, composer, 221184, 15);
                    composer.startReplaceGroup(-1172875290);
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered4 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered4);
                    }
                    kotlin.jvm.functions.Function0 onClick4 = (kotlin.jvm.functions.Function0) remembered4;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick4, composer, 221184, 15);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 5, TitlePreview, registry key 1521310962.
            case 5:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-131543135);
                    Colors colors2 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    // Cases 5, 10 and 19 are identical, and case 12 differs only in its text. The
                    // color value is wrapped in a new androidx.compose.ui.graphics.Color on every pass through this branch.
                    TitleText.show(null, null, "TitleText", ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors2)), null, composer, 1572864, 319);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 6, SubtitlePairPreview, registry key -564531853. Cases 6, 15 and 20 draw
            // the same two subtitle lines, and case 13 draws only the first of them.
            case 6:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-131543135);
                    Colors colors3 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    // boxedColor wraps the raw onSurface value before Text receives it. The text
                    // and this color are the only inputs that vary; the rest are nulls and fixed
                    // numbers.
                    TextComposables.Text(null, null, null, null, "Subtitle One", 0, ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors3)), composer, 1572864, 191);
                    // The second line fetches the theme again through its own consume call in a
                    // fresh group with the same key, instead of reusing colors3.
                    composer.startReplaceGroup(-131543135);
                    Colors colors4 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    TextComposables.Text(null, null, null, null, "Subtitle Two", 0, ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors4)), composer, 1572864, 191);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 7, ButtonPairTwoPreview, registry key 1644592628.
            case 7:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(2069964971);
                    Object remembered5 = composer.rememberedValue();
                    if (remembered5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered5 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered5);
                    }
                    kotlin.jvm.functions.Function0 onClick5 = (kotlin.jvm.functions.Function0) remembered5;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick5, composer, 221184, 15);
                    composer.startReplaceGroup(2069969547);
                    Object remembered6 = composer.rememberedValue();
                    if (remembered6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered6 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered6);
                    }
                    kotlin.jvm.functions.Function0 onClick6 = (kotlin.jvm.functions.Function0) remembered6;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick6, composer, 221184, 15);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 8, LabelSingleLinePreview, registry key -15348004.
            case 8:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-131543135);
                    Colors colors5 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    LabelText.show(48, 1, ui.ComposeMaterial.onSurface(colors5), null, "Label single line", composer);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 9, ButtonPairThreePreview, registry key 1239434013.
            case 9:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(790121133);
                    Object remembered7 = composer.rememberedValue();
                    if (remembered7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered7 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered7);
                    }
                    kotlin.jvm.functions.Function0 onClick7 = (kotlin.jvm.functions.Function0) remembered7;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick7, composer, 221184, 15);
                    composer.startReplaceGroup(790125709);
                    Object remembered8 = composer.rememberedValue();
                    if (remembered8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered8 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered8);
                    }
                    kotlin.jvm.functions.Function0 onClick8 = (kotlin.jvm.functions.Function0) remembered8;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick8, composer, 221184, 15);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 10, TitleAltPreview, registry key 1676541951.
            case 10:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-131543135);
                    Colors colors6 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    TitleText.show(null, null, "TitleText", ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors6)), null, composer, 1572864, 319);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 11, ButtonPairFourPreview, registry key 749165228.
            case 11:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1683315195);
                    Object remembered9 = composer.rememberedValue();
                    if (remembered9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered9 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered9);
                    }
                    kotlin.jvm.functions.Function0 onClick9 = (kotlin.jvm.functions.Function0) remembered9;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick9, composer, 221184, 15);
                    composer.startReplaceGroup(-1683310619);
                    Object remembered10 = composer.rememberedValue();
                    if (remembered10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered10 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered10);
                    }
                    kotlin.jvm.functions.Function0 onClick10 = (kotlin.jvm.functions.Function0) remembered10;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick10, composer, 221184, 15);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 12, AboutTitlePreview, registry key -1951341805. It is the only title case
            // whose text is not "TitleText".
            case 12:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-131543135);
                    Colors colors7 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    TitleText.show(null, null, "Uber die App", ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors7)), null, composer, 1572864, 319);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 13, SubtitleOnePreview, registry key -1687644780, drawing just the first
            // subtitle line.
            case 13:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-131543135);
                    Colors colors8 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    TextComposables.Text(null, null, null, null, "Subtitle One", 0, ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors8)), composer, 1572864, 191);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 14, ButtonPairFivePreview, registry key -1423947755.
            case 14:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1455602040);
                    Object remembered11 = composer.rememberedValue();
                    if (remembered11 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered11 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered11);
                    }
                    kotlin.jvm.functions.Function0 onClick11 = (kotlin.jvm.functions.Function0) remembered11;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick11, composer, 221184, 15);
                    composer.startReplaceGroup(-1455597464);
                    Object remembered12 = composer.rememberedValue();
                    if (remembered12 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered12 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered12);
                    }
                    kotlin.jvm.functions.Function0 onClick12 = (kotlin.jvm.functions.Function0) remembered12;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick12, composer, 221184, 15);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 15, SubtitlePairAltPreview, registry key 814237790.
            case 15:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-131543135);
                    Colors colors9 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    TextComposables.Text(null, null, null, null, "Subtitle One", 0, ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors9)), composer, 1572864, 191);
                    composer.startReplaceGroup(-131543135);
                    Colors colors10 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    TextComposables.Text(null, null, null, null, "Subtitle Two", 0, ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors10)), composer, 1572864, 191);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 16, ButtonPairSixPreview, registry key -48066371.
            case 16:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1833874447);
                    Object remembered13 = composer.rememberedValue();
                    if (remembered13 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered13 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered13);
                    }
                    kotlin.jvm.functions.Function0 onClick13 = (kotlin.jvm.functions.Function0) remembered13;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick13, composer, 221184, 15);
                    composer.startReplaceGroup(-1833869871);
                    Object remembered14 = composer.rememberedValue();
                    if (remembered14 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered14 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered14);
                    }
                    kotlin.jvm.functions.Function0 onClick14 = (kotlin.jvm.functions.Function0) remembered14;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick14, composer, 221184, 15);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 17, LabelAltPreview, registry key -327660843.
            case 17:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-131543135);
                    Colors colors11 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    LabelText.show(48, 1, ui.ComposeMaterial.onSurface(colors11), null, "Label single line", composer);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 18, ButtonPairSevenPreview, registry key -73271436.
            case 18:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1181249011);
                    Object remembered15 = composer.rememberedValue();
                    if (remembered15 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered15 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered15);
                    }
                    kotlin.jvm.functions.Function0 onClick15 = (kotlin.jvm.functions.Function0) remembered15;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton1", onClick15, composer, 221184, 15);
                    composer.startReplaceGroup(1181253587);
                    Object remembered16 = composer.rememberedValue();
                    if (remembered16 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered16 = new PreviewClickAction(1);
                        composer.updateRememberedValue(remembered16);
                    }
                    kotlin.jvm.functions.Function0 onClick16 = (kotlin.jvm.functions.Function0) remembered16;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, 0L, null, "Textbutton2", onClick16, composer, 221184, 15);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 19, TitleThirdPreview, registry key 1269977484.
            case 19:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-131543135);
                    Colors colors12 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    TitleText.show(null, null, "TitleText", ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors12)), null, composer, 1572864, 319);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 20, SubtitlePairThirdPreview, registry key 232860907.
            case 20:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-131543135);
                    Colors colors13 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    TextComposables.Text(null, null, null, null, "Subtitle One", 0, ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors13)), composer, 1572864, 191);
                    composer.startReplaceGroup(-131543135);
                    Colors colors14 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    TextComposables.Text(null, null, null, null, "Subtitle Two", 0, ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(colors14)), composer, 1572864, 191);
                }
                return kotlin.Unit.INSTANCE;
            // Selector 21, EmptyPreviewA, wrapped as ExtraPreviewLambdas.ExtraPreviewLambdaFirst
            // under key 1401583843. With no else branch, a call that does not skip emits nothing
            // and returns straight away.
            case 21:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Reached by selector 22, EmptyPreviewB, which is wrapped as
            // ExtraPreviewLambdas.ExtraPreviewLambdaSecond under key 878644448, and by any
            // selector outside 0 to 21. It behaves exactly like case 21.
            default:
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
