/*
 * Five shared composable lambdas, held in static fields and told apart by mode, that draw fixed
 * pieces of the authenticity screens: a formatted text, a two-slot content layout, an alert
 * dialog, a titled dialog and a navigation host on the default route. Each invoke takes a Composer
 * and changed flags, draws unless the composer may skip, and returns Unit. The dialog branches
 * read theme colors from AdTheme.colorsProvider inside replace groups and box the resulting long
 * color values before passing them on.
 */
package app.authenticity;

import app.common.CertificateUtilsKt;

import app.lock.LockColors;

import androidx.compose.material.Colors;

import app.ui4.ContentLayout;
import app.ui4.NavigationHosts;
import widgets.TextComposables;
import app.ui4.TitledDialogs;

import theme.AdTheme;

public final class AuthenticityVerifyPreviewContent implements kotlin.jvm.functions.Function2 {
    public static final AuthenticityVerifyPreviewContent PreviewActions;
    public static final AuthenticityVerifyPreviewContent PreviewBody;
    public static final AuthenticityVerifyPreviewContent PreviewButtons;
    public static final AuthenticityVerifyPreviewContent PreviewFooter;
    public static final AuthenticityVerifyPreviewContent PreviewTitle;
    /**
     * Set once by the constructor. Values 0 to 3 have their own case, and any other value draws
     * the navigation host.
     */
    public final int mode;

    static {
        int i = 0;
        PreviewTitle = new AuthenticityVerifyPreviewContent(i);
        int i2 = 1;
        PreviewBody = new AuthenticityVerifyPreviewContent(i2);
        int i3 = 2;
        PreviewButtons = new AuthenticityVerifyPreviewContent(i3);
        int i4 = 3;
        PreviewFooter = new AuthenticityVerifyPreviewContent(i4);
        int i5 = 4;
        PreviewActions = new AuthenticityVerifyPreviewContent(i5);
    }

    public AuthenticityVerifyPreviewContent(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer integerHolder = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder.getSkipping()) {
                    // The shown string is formatted with one argument, which is itself another
                    // string resource. Both are resolved through the Composer, and the remaining
                    // nulls and zeros fill the other Text parameters.
                    TextComposables.Text(null, null, null, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820591, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder, 0)}, integerHolder, 0), 0, null, integerHolder, 0, 447);
                    break;
                } else {
                    integerHolder.skipToGroupEnd();
                }
                break;
            case 1:
                androidx.compose.runtime.Composer integerHolder2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder2.getSkipping()) {
                    // Hands the two AuthenticitySlots lambdas to renderContentLayout unchanged,
                    // and this mode keeps no state of its own.
                    ContentLayout.renderContentLayout(null, AuthenticitySlots.primarySlot, AuthenticitySlots.secondarySlot, integerHolder2, 432);
                    break;
                } else {
                    integerHolder2.skipToGroupEnd();
                }
                break;
            case 2:
                androidx.compose.runtime.Composer integerHolder3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder3.getSkipping()) {
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820601, integerHolder3, 0);
                    String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820600, integerHolder3, 0);
                    integerHolder3.startReplaceGroup(-131543135);
                    androidx.compose.runtime.ProvidableCompositionLocal colorsProvider = AdTheme.colorsProvider;
                    // Colors are read from AdTheme.colorsProvider twice: once through
                    // LockColors.readColor, whose result precedes stringResource2, and once
                    // directly for onPrimary.
                    long color = LockColors.readColor(integerHolder3, false, (Colors) integerHolder3.consume(colorsProvider), -131543135);
                    Colors themeColors = (Colors) integerHolder3.consume(colorsProvider);
                    integerHolder3.endReplaceGroup();
                    long onPrimary = ui.ComposeMaterial.onPrimary(themeColors);
                    // Both colors are boxed into Color objects for the dialog call. The fourth
                    // argument is the first string resolved in this case and the sixth is the
                    // second.
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, stringResource, ui.ComposeColors.boxedColor(color), stringResource2, ui.ComposeColors.boxedColor(onPrimary), false, integerHolder3, 0, 135);
                    break;
                } else {
                    integerHolder3.skipToGroupEnd();
                    break;
                }
            case 3:
                androidx.compose.runtime.Composer integerHolder4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder4.getSkipping()) {
                    String stringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820597, integerHolder4, 0);
                    // The formatted string takes two arguments, both the same resource that also
                    // feeds mode 0, resolved twice in a row.
                    String formattedStringResourceWithoutSplitting = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820596, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder4, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder4, 0)}, integerHolder4, 0);
                    integerHolder4.startReplaceGroup(-131543135);
                    androidx.compose.runtime.ProvidableCompositionLocal colorsProvider2 = AdTheme.colorsProvider;
                    Colors themeColors2 = (Colors) integerHolder4.consume(colorsProvider2);
                    integerHolder4.endReplaceGroup();
                    // Colors are consumed in two separate replace groups with the same key, and
                    // the primary color of each read is used. Under one theme, the title color and
                    // the following color argument therefore come out equal.
                    androidx.compose.ui.graphics.Color titleColor = ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(themeColors2));
                    integerHolder4.startReplaceGroup(-131543135);
                    Colors themeColors3 = (Colors) integerHolder4.consume(colorsProvider2);
                    integerHolder4.endReplaceGroup();
                    long primary = ui.ComposeMaterial.primary(themeColors3);
                    TitledDialogs.ShowTitledDialog(null, stringResource3, formattedStringResourceWithoutSplitting, titleColor, ui.ComposeColors.boxedColor(primary), null, null, null, integerHolder4, 0, 225);
                    break;
                } else {
                    integerHolder4.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer integerHolder5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder5.getSkipping()) {
                    // The default branch shows a NavHost that starts at
                    // RouteDestination.defaultRoute. Among the static instances, only
                    // PreviewActions, created with mode 4, reaches it.
                    NavigationHosts.NavHost(null, RouteDestination.defaultRoute, integerHolder5, 48);
                    break;
                } else {
                    integerHolder5.skipToGroupEnd();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
