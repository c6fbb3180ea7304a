/*
 * Nineteen Compose preview contents chosen by an integer id, each exposed as a Function2 that
 * takes a Composer and changed flags. Id 0 draws a titled dialog, and the other ids fall into six
 * groups of three. Ids 1, 7 and 13 draw status text, 2, 8 and 14 a placeholder, and 3, 9 and 15 an
 * expand icon. Ids 4, 10 and 16 draw an action button whose icon is the previous id's renderer, 5,
 * 11 and 17 a full-size image, and 6, 12 and 18 a surface hosting the previous id's image. The
 * nested renderers are reached through ScreenPreviewLambdas, which wraps each instance in a
 * composable lambda.
 */
package previews;

import theme.AdTheme;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui4.TitledDialogs;
import app.ui4.SurfaceHost;
import ui.ComposeHelpers;
import widgets.PlaceholderContent;
import app.ui4.StartScreens;
import app.ui4.TextLayoutUtils;


import androidx.compose.material.Colors;

import ui.ComposeColors;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenPreviewRenderer implements Function2 {
    /**
     * Shared instances, one per id from 0 to 18; the names don't predict the content, since
     * errorPreview (3) draws the expand icon and tabPreview (17) an image.
     */
    public static final ScreenPreviewRenderer alertDialogPreview = new ScreenPreviewRenderer(0);
    public static final ScreenPreviewRenderer imagePreview = new ScreenPreviewRenderer(1);
    public static final ScreenPreviewRenderer loadingPreview = new ScreenPreviewRenderer(2);
    public static final ScreenPreviewRenderer errorPreview = new ScreenPreviewRenderer(3);
    public static final ScreenPreviewRenderer emptyStatePreview = new ScreenPreviewRenderer(4);
    public static final ScreenPreviewRenderer profilePreview = new ScreenPreviewRenderer(5);
    public static final ScreenPreviewRenderer listPreview = new ScreenPreviewRenderer(6);
    public static final ScreenPreviewRenderer detailPreview = new ScreenPreviewRenderer(7);
    public static final ScreenPreviewRenderer settingsPreview = new ScreenPreviewRenderer(8);
    public static final ScreenPreviewRenderer searchPreview = new ScreenPreviewRenderer(9);
    public static final ScreenPreviewRenderer helpPreview = new ScreenPreviewRenderer(10);
    public static final ScreenPreviewRenderer aboutPreview = new ScreenPreviewRenderer(11);
    public static final ScreenPreviewRenderer snackbarPreview = new ScreenPreviewRenderer(12);
    public static final ScreenPreviewRenderer bannerPreview = new ScreenPreviewRenderer(13);
    public static final ScreenPreviewRenderer toastPreview = new ScreenPreviewRenderer(14);
    public static final ScreenPreviewRenderer tooltipPreview = new ScreenPreviewRenderer(15);
    public static final ScreenPreviewRenderer menuPreview = new ScreenPreviewRenderer(16);
    public static final ScreenPreviewRenderer tabPreview = new ScreenPreviewRenderer(17);
    public static final ScreenPreviewRenderer fallbackPreview = new ScreenPreviewRenderer(18);
    /**
     * Selects the branch of invoke; the constructor takes any int, and every id outside 0–17 falls
     * into the default branch, which is id 18's content.
     */
    public final int id;

    public ScreenPreviewRenderer(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case needs obj to be an Composer and obj2 a Number, otherwise it throws
        // ClassCastException. Every case returns Unit.
        switch (this.id) {
            case 0:
                Composer integerHolder = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Skips only when the low two bits of the changed flags equal 2 and the Composer
                // allows skipping; otherwise the content is emitted. For example, flags 6 give 6 &
                // 3 = 2 and skip on a skipping Composer, while flags 3 or 0 always draw. Every
                // case below repeats this test.
                if ((iIntValue & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    // The title is string resource 2131820683 formatted with string 2131820580 as
                    // its single argument; cases 8, 13 and 14 use the same argument string.
                    String strFormattedStringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820683, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder, 0)}, integerHolder, 0);
                    // Each color read sits in its own replaceable group, and each
                    // startReplaceableGroup must be matched by endReplaceGroup, or the Composer's
                    // group structure is left unbalanced.
                    integerHolder.startReplaceableGroup(-131543135);
                    ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                    // Takes the onSurface color of the Colors read from AdTheme.colorsProvider;
                    // the message color below repeats the same lookup, so both come from the same
                    // Colors value.
                    long j = ui.ComposeMaterial.onSurface((Colors) integerHolder.consume(colorsLocal));
                    integerHolder.endReplaceGroup();
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820682, integerHolder, 0);
                    integerHolder.startReplaceableGroup(-131543135);
                    long j2 = ui.ComposeMaterial.onSurface((Colors) integerHolder.consume(colorsLocal));
                    integerHolder.endReplaceGroup();
                    // Passes the formatted title, the message string and both colors boxed through
                    // ComposeColors.boxedColor.
                    TitledDialogs.ShowTitledDialog(null, strFormattedStringResource, message, ComposeColors.boxedColor(j), ComposeColors.boxedColor(j2), null, null, null, integerHolder, 0, 225);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer integerHolder2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {
                    // Status text from string 2131820678; cases 7 and 13 differ only in their
                    // string.
                    StartScreens.StatusText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820678, integerHolder2, 0), null, 0L, 0, integerHolder2, 0, 14);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer integerHolder3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) == 2 && integerHolder3.getSkipping()) {
                    integerHolder3.skipToGroupEnd();
                } else {
                    // Placeholder whose text is string 2131820676; cases 8 and 14 show formatted
                    // strings in the same slot.
                    PlaceholderContent.Placeholder(0, 0, 0L, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820676, integerHolder3, 0), integerHolder3);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer integerHolder4 = (Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if ((iIntValue4 & 3) == 2 && integerHolder4.getSkipping()) {
                    integerHolder4.skipToGroupEnd();
                } else {
                    // Expand icon with 0L as its color argument, the same in cases 9 and 15; each
                    // is reached as the icon of the next id's action button through
                    // ScreenPreviewLambdas.
                    TextLayoutUtils.ExpandIcon(0L, integerHolder4, 0, 1);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer integerHolder5 = (Composer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if ((iIntValue5 & 3) == 2 && integerHolder5.getSkipping()) {
                    integerHolder5.skipToGroupEnd();
                } else {
                    // The icon slot gets helpLambda, which wraps errorPreview (id 3), so the
                    // button shows case 3's expand icon next to string 2131820677.
                    ComposeHelpers.actionButton(null, 0L, ScreenPreviewLambdas.helpLambda, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820677, integerHolder5, 0), integerHolder5, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer integerHolder6 = (Composer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if ((iIntValue6 & 3) == 2 && integerHolder6.getSkipping()) {
                    integerHolder6.skipToGroupEnd();
                } else {
                    // fillMaxSize with fraction 1.0 makes the image take all of the available
                    // width and height; its contentDescription is null.
                    Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Drawable 2131230879; cases 11 and 17 differ only in the drawable.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230879, integerHolder6, 0), null, fillElement, null, null, 0.0f, null, integerHolder6, 432, 120);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer integerHolder7 = (Composer) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                if ((iIntValue7 & 3) == 2 && integerHolder7.getSkipping()) {
                    integerHolder7.skipToGroupEnd();
                } else {
                    // Hosts bannerLambda, which wraps profilePreview (id 5), so this surface shows
                    // case 5's full-size image.
                    SurfaceHost.show(384, ScreenPreviewLambdas.bannerLambda, null, integerHolder7);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer integerHolder8 = (Composer) obj;
                int iIntValue8 = ((Number) obj2).intValue();
                if ((iIntValue8 & 3) == 2 && integerHolder8.getSkipping()) {
                    integerHolder8.skipToGroupEnd();
                } else {
                    // Same status text as case 1, with string 2131820675.
                    StartScreens.StatusText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820675, integerHolder8, 0), null, 0L, 0, integerHolder8, 0, 14);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer integerHolder9 = (Composer) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                if ((iIntValue9 & 3) == 2 && integerHolder9.getSkipping()) {
                    integerHolder9.skipToGroupEnd();
                } else {
                    // The placeholder text is string 2131820673 formatted with string 2131820580.
                    PlaceholderContent.Placeholder(0, 0, 0L, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820673, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder9, 0)}, integerHolder9, 0), integerHolder9);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer integerHolder10 = (Composer) obj;
                int iIntValue10 = ((Number) obj2).intValue();
                if ((iIntValue10 & 3) == 2 && integerHolder10.getSkipping()) {
                    integerHolder10.skipToGroupEnd();
                } else {
                    // Same icon as case 3; tabLambda wraps this id (9) for case 10's button.
                    TextLayoutUtils.ExpandIcon(0L, integerHolder10, 0, 1);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer integerHolder11 = (Composer) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                if ((iIntValue11 & 3) == 2 && integerHolder11.getSkipping()) {
                    integerHolder11.skipToGroupEnd();
                } else {
                    // The icon comes from tabLambda, which wraps searchPreview (id 9).
                    ComposeHelpers.actionButton(null, 0L, ScreenPreviewLambdas.tabLambda, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820674, integerHolder11, 0), integerHolder11, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer integerHolder12 = (Composer) obj;
                int iIntValue12 = ((Number) obj2).intValue();
                if ((iIntValue12 & 3) == 2 && integerHolder12.getSkipping()) {
                    integerHolder12.skipToGroupEnd();
                } else {
                    Modifier fillElement2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Drawable 2131230881, reached through imageLambda by case 12.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230881, integerHolder12, 0), null, fillElement2, null, null, 0.0f, null, integerHolder12, 432, 120);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                Composer integerHolder13 = (Composer) obj;
                int iIntValue13 = ((Number) obj2).intValue();
                if ((iIntValue13 & 3) == 2 && integerHolder13.getSkipping()) {
                    integerHolder13.skipToGroupEnd();
                } else {
                    // imageLambda wraps aboutPreview (id 11), so this surface shows case 11's
                    // image.
                    SurfaceHost.show(384, ScreenPreviewLambdas.imageLambda, null, integerHolder13);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                Composer integerHolder14 = (Composer) obj;
                int iIntValue14 = ((Number) obj2).intValue();
                if ((iIntValue14 & 3) == 2 && integerHolder14.getSkipping()) {
                    integerHolder14.skipToGroupEnd();
                } else {
                    // Unlike cases 1 and 7, the status text here is formatted with the shared
                    // argument string.
                    StartScreens.StatusText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820681, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder14, 0)}, integerHolder14, 0), null, 0L, 0, integerHolder14, 0, 14);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                Composer integerHolder15 = (Composer) obj;
                int iIntValue15 = ((Number) obj2).intValue();
                if ((iIntValue15 & 3) == 2 && integerHolder15.getSkipping()) {
                    integerHolder15.skipToGroupEnd();
                } else {
                    // Formatted placeholder text as in case 8, but with string 2131820679.
                    PlaceholderContent.Placeholder(0, 0, 0L, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820679, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder15, 0)}, integerHolder15, 0), integerHolder15);
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                Composer integerHolder16 = (Composer) obj;
                int iIntValue16 = ((Number) obj2).intValue();
                if ((iIntValue16 & 3) == 2 && integerHolder16.getSkipping()) {
                    integerHolder16.skipToGroupEnd();
                } else {
                    // snackbarLambda wraps this id (15) as the icon for case 16's button.
                    TextLayoutUtils.ExpandIcon(0L, integerHolder16, 0, 1);
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                Composer integerHolder17 = (Composer) obj;
                int iIntValue17 = ((Number) obj2).intValue();
                if ((iIntValue17 & 3) == 2 && integerHolder17.getSkipping()) {
                    integerHolder17.skipToGroupEnd();
                } else {
                    // snackbarLambda wraps tooltipPreview (id 15).
                    ComposeHelpers.actionButton(null, 0L, ScreenPreviewLambdas.snackbarLambda, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820680, integerHolder17, 0), integerHolder17, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                Composer integerHolder18 = (Composer) obj;
                int iIntValue18 = ((Number) obj2).intValue();
                if ((iIntValue18 & 3) == 2 && integerHolder18.getSkipping()) {
                    integerHolder18.skipToGroupEnd();
                } else {
                    Modifier fillElement3 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Drawable 2131230880; profileLambda wraps this id (17) for the default
                    // branch.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230880, integerHolder18, 0), null, fillElement3, null, null, 0.0f, null, integerHolder18, 432, 120);
                }
                return kotlin.Unit.INSTANCE;
            // Covers id 18 and every id above 18 or below 0.
            default:
                Composer integerHolder19 = (Composer) obj;
                int iIntValue19 = ((Number) obj2).intValue();
                if ((iIntValue19 & 3) == 2 && integerHolder19.getSkipping()) {
                    integerHolder19.skipToGroupEnd();
                } else {
                    // profileLambda wraps tabPreview (id 17), so the surface shows case 17's
                    // image.
                    SurfaceHost.show(384, ScreenPreviewLambdas.profileLambda, null, integerHolder19);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
