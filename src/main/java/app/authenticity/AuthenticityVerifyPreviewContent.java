package app.authenticity;

import app.common.CertificateUtilsKt;

import app.helpers.ToStringHelper;

import app.ui.animation.ThemeColors;

import app.ui4.ButtonRows;
import app.ui4.NavigationHosts;
import app.ui4.StringResources;
import app.ui4.TextComposables;
import app.ui4.TitledDialogs;

import theme.AdTheme;

/**
 * There are five shared instances, one for each mode from 0 to 4. Mode 4 and any higher mode reach
 * the default branch, which draws NavHost with RouteDestination.defaultRoute.
 */
public final class AuthenticityVerifyPreviewContent implements k8.d_2 {
    public static final AuthenticityVerifyPreviewContent PreviewActions;
    public static final AuthenticityVerifyPreviewContent PreviewBody;
    public static final AuthenticityVerifyPreviewContent PreviewButtons;
    public static final AuthenticityVerifyPreviewContent PreviewFooter;
    public static final AuthenticityVerifyPreviewContent PreviewTitle;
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
    public final Object h(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                u0.o_2 integerHolder = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder.x()) {
                    // The string for 2131820580 is resolved first and passed as the only format
                    // argument of 2131820591.
                    TextComposables.Text(null, null, null, null, StringResources.formattedStringResourceWithoutSplitting(2131820591, new Object[]{StringResources.stringResource(2131820580, integerHolder)}, integerHolder), 0, null, integerHolder, 0, 447);
                    break;
                } else {
                    integerHolder.K();
                }
                break;
            case 1:
                u0.o_2 integerHolder2 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder2.x()) {
                    // Draws a row from AuthenticitySlots.primarySlot and secondarySlot.
                    ButtonRows.ButtonRow(null, AuthenticitySlots.primarySlot, AuthenticitySlots.secondarySlot, integerHolder2, 432);
                    break;
                } else {
                    integerHolder2.K();
                }
                break;
            case 2:
                u0.o_2 integerHolder3 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder3.x()) {
                    String stringResource = StringResources.stringResource(2131820601, integerHolder3);
                    String stringResource2 = StringResources.stringResource(2131820600, integerHolder3);
                    integerHolder3.Q(-131543135);
                    u0.M0_2 colorsProvider = AdTheme.colorsProvider;
                    // Colors are read from AdTheme.colorsProvider twice: once through
                    // ToStringHelper.color, whose result precedes stringResource2, and once
                    // directly for onPrimary.
                    long color = ToStringHelper.color(integerHolder3, false, (ThemeColors) integerHolder3.k(colorsProvider), -131543135);
                    ThemeColors themeColors = (ThemeColors) integerHolder3.k(colorsProvider);
                    integerHolder3.p(false);
                    long onPrimary = themeColors.onPrimary();
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, stringResource, new N0.s_2(color), stringResource2, new N0.s_2(onPrimary), false, integerHolder3, 0, 135);
                    break;
                } else {
                    integerHolder3.K();
                    break;
                }
            case 3:
                u0.o_2 integerHolder4 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder4.x()) {
                    String stringResource3 = StringResources.stringResource(2131820597, integerHolder4);
                    // The same resource 2131820580 is looked up twice and passed as both format
                    // arguments.
                    String formattedStringResourceWithoutSplitting = StringResources.formattedStringResourceWithoutSplitting(2131820596, new Object[]{StringResources.stringResource(2131820580, integerHolder4), StringResources.stringResource(2131820580, integerHolder4)}, integerHolder4);
                    integerHolder4.Q(-131543135);
                    u0.M0_2 colorsProvider2 = AdTheme.colorsProvider;
                    ThemeColors themeColors2 = (ThemeColors) integerHolder4.k(colorsProvider2);
                    integerHolder4.p(false);
                    // Both colors passed to ShowTitledDialog come from primary(), each read inside
                    // its own Q and p(false) pair.
                    N0.s_2 titleColor = new N0.s_2(themeColors2.primary());
                    integerHolder4.Q(-131543135);
                    ThemeColors themeColors3 = (ThemeColors) integerHolder4.k(colorsProvider2);
                    integerHolder4.p(false);
                    long primary = themeColors3.primary();
                    TitledDialogs.ShowTitledDialog(null, stringResource3, formattedStringResourceWithoutSplitting, titleColor, new N0.s_2(primary), null, null, null, integerHolder4, 0, 225);
                    break;
                } else {
                    integerHolder4.K();
                    break;
                }
            default:
                u0.o_2 integerHolder5 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder5.x()) {
                    NavigationHosts.NavHost(null, RouteDestination.defaultRoute, integerHolder5, 48);
                    break;
                } else {
                    integerHolder5.K();
                }
                break;
        }
        return X7.A_2.a;
    }
}
