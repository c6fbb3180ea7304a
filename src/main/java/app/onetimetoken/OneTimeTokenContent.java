/*
 * Supplies nine composable bodies as one Function2 type whose index picks what to draw: a titled
 * dialog, a full-size image, a loading view, button text, body text, an expand icon, an icon with
 * a label, a banner, or nothing. Each body is a static instance that OneTimeTokenLambdas and
 * SecondaryLambdas wrap into composable lambdas. Two bodies nest others through those wrappers.
 * The loading view draws iconLambda (index 1), and the labelled icon draws progressLambda (index
 * 5). Every branch applies the Compose skip check before drawing.
 */
package app.onetimetoken;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.Colors;
import app.ui4.BannerComposables;
import app.ui4.ButtonComposables;
import app.ui4.IconComposables;
import app.ui4.LoadingComposables;
import app.ui4.TextComposables;
import app.ui4.TextLayoutUtils;
import app.ui4.TitledDialogs;


import kotlin.jvm.functions.Function2;

import theme.AdTheme;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

public final class OneTimeTokenContent implements Function2 {
    public static final OneTimeTokenContent bannerContent;
    public static final OneTimeTokenContent buttonContent;
    public static final OneTimeTokenContent descriptionContent;
    public static final OneTimeTokenContent emptyContent;
    public static final OneTimeTokenContent errorTextContent;
    public static final OneTimeTokenContent hintContent;
    public static final OneTimeTokenContent iconContent;
    public static final OneTimeTokenContent loadingContent;
    public static final OneTimeTokenContent progressContent;
    /**
     * Fixed at construction. Values 0 to 7 each select one branch of invoke, and any other value
     * draws nothing.
     */
    public final int index;

    static {
        // Indexes 0 to 8 map one to one onto the nine static instances.
        errorTextContent = new OneTimeTokenContent(0);
        iconContent = new OneTimeTokenContent(1);
        loadingContent = new OneTimeTokenContent(2);
        buttonContent = new OneTimeTokenContent(3);
        descriptionContent = new OneTimeTokenContent(4);
        progressContent = new OneTimeTokenContent(5);
        hintContent = new OneTimeTokenContent(6);
        bannerContent = new OneTimeTokenContent(7);
        emptyContent = new OneTimeTokenContent(8);
    }

    public OneTimeTokenContent(int index) {
        super();
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.index) {
            case 0: {
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports that it may skip. In that case skipToGroupEnd keeps the earlier
                // output instead of redrawing.
                if((((Number)changed).intValue() & 3) != 2 || !((Composer)composer).getSkipping()) {
                    // The title is a formatted string resource whose single argument is another
                    // string resource, resolved first.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821388, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, ((Composer)composer), 0)}, ((Composer)composer), 0);
                    ((Composer)composer).startReplaceGroup(-131543135);
                    // Theme colors come from the AdTheme composition local, and both dialog colors
                    // use its primary value, read in two separate replace groups.
                    CompositionLocal colorsLocal = AdTheme.colorsProvider;
                    long titleColor = ui.ComposeMaterial.primary((Colors)((Composer)composer).consume(colorsLocal));
                    ((Composer)composer).endReplaceGroup();
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821387, ((Composer)composer), 0);
                    ((Composer)composer).startReplaceGroup(-131543135);
                    long textColor = ui.ComposeMaterial.primary((Colors)((Composer)composer).consume(colorsLocal));
                    ((Composer)composer).endReplaceGroup();
                    // The dialog's title uses the formatted string and its text uses the plain
                    // one, both in the primary color and boxed before being passed.
                    TitledDialogs.ShowTitledDialog(null, title, text, ui.ComposeColors.boxedColor(titleColor), ui.ComposeColors.boxedColor(textColor), null, null, null, ((Composer)composer), 0, 0xE1);
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if((((Number)changed).intValue() & 3) != 2 || !((Composer)composer).getSkipping()) {
                    // Fills all available space with a drawable resource and passes no content
                    // description.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231071, ((Composer)composer), 0), null, SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, null, 0.0f, null, ((Composer)composer), 0x1B0, 0x78);
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if((((Number)changed).intValue() & 3) != 2 || !((Composer)composer).getSkipping()) {
                    // Draws the loading view with iconLambda as its content, which renders index 1
                    // of this class.
                    LoadingComposables.showLoading(null, OneTimeTokenLambdas.iconLambda, ((Composer)composer), 0x30);
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if((((Number)changed).intValue() & 3) != 2 || !((Composer)composer).getSkipping()) {
                    // Only the button label comes from a resource; the other arguments are zero or
                    // null.
                    ButtonComposables.showButtonText(0, 0, 0L, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821386, ((Composer)composer), 0), ((Composer)composer));
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if((((Number)changed).intValue() & 3) != 2 || !((Composer)composer).getSkipping()) {
                    // Draws a resource string as body text; the other arguments are zero or null.
                    TextComposables.TextContent(0, 0, 0L, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821384, ((Composer)composer), 0), ((Composer)composer));
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if((((Number)changed).intValue() & 3) != 2 || !((Composer)composer).getSkipping()) {
                    // Draws the expand icon with default arguments. This is the body behind
                    // progressLambda.
                    TextLayoutUtils.ExpandIcon(0L, ((Composer)composer), 0, 1);
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if((((Number)changed).intValue() & 3) != 2 || !((Composer)composer).getSkipping()) {
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821385, ((Composer)composer), 0);
                    // Pairs the resource label with progressLambda, so the icon shown here is the
                    // expand icon from index 5.
                    IconComposables.showIconLabel(null, 0L, OneTimeTokenLambdas.progressLambda, label, ((Composer)composer), 0x180, 3);
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if((((Number)changed).intValue() & 3) != 2 || !((Composer)composer).getSkipping()) {
                    String bannerText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821400, ((Composer)composer), 0);
                    // Shows a banner with only its text set; the other arguments are null or zero.
                    BannerComposables.showBanner(bannerText, null, 0L, 0, ((Composer)composer), 0, 14);
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Index 8 and any other unmatched index draw nothing. The check is reversed, so a
                // skippable call is skipped and any other call leaves the group empty.
                if((((Number)changed).intValue() & 3) == 2 && ((Composer)composer).getSkipping()) {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
