package app.password;

import X7.A_2;
import app.lock.LambdaCallback;
import app.common.CertificateUtilsKt;
import app.ui4.AppIcon;
import app.ui4.StringResources;
import theme.AdTheme;

/**
 * The index selects the case in h. Cases 0 and 4 show the titled dialog with different strings.
 * Cases 1, 2 and 5 show a single text. Case 3 shows the icon.
 */
public final class ChangePasswordSections implements k8.d_2 {
    /**
     * The indices do not follow declaration order, so match each field by its number, not its
     * position.
     */
    public static final ChangePasswordSections iconSection = new ChangePasswordSections(3);
    public static final ChangePasswordSections errorSection = new ChangePasswordSections(2);
    public static final ChangePasswordSections headerSection = new ChangePasswordSections(4);
    public static final ChangePasswordSections hintSection = new ChangePasswordSections(1);
    public static final ChangePasswordSections footerSection = new ChangePasswordSections(5);
    public static final ChangePasswordSections titleSection = new ChangePasswordSections(0);
    public final int index;

    public ChangePasswordSections(int i) {
        this.index = i;
    }

    @Override
    public final Object h(Object composerObj, Object changed) {
        String stringResource;
        switch (this.index) {
            case 0:
                u0.o_2 composer = (u0.o_2) composerObj;
                // Each case emits content unless the low two bits of changed equal 2 and x()
                // returns true.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    stringResource = StringResources.stringResource(2131820766, composer);
                    String message = StringResources.stringResource(2131820765, composer);
                    composer.Q(-131543135);
                    // The key -131543135 goes to both Q and A3.c_2.c. The matching p(false) comes
                    // before g() is read from the second colours lookup.
                    long resolveColor = A3.c_2.c(composer, false, (o0.s_2) composer.k(AdTheme.colorsProvider), -131543135);
                    o0.s_2 colors = (o0.s_2) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    long secondary = colors.g();
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, stringResource, new N0.s_2(resolveColor), message, new N0.s_2(secondary), false, composer, 0, 135);
                } else {
                    composer.K();
                }
                return A_2.a;
            case 1:
                u0.o_2 composer2 = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.x()) {
                    o0.l1_2.b(StringResources.stringResource(2131820759, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.K();
                }
                return A_2.a;
            case 2:
                u0.o_2 composer3 = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.x()) {
                    o0.l1_2.b(StringResources.stringResource(2131820760, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.K();
                }
                return A_2.a;
            case 3:
                u0.o_2 composer4 = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.x()) {
                    G0.l_2 icons = G0.l_2.a;
                    composer4.Q(952141959);
                    Object rememberedValue = composer4.G();
                    u0.O_2 emptyMarker = u0.l_2.a;
                    // A new LambdaCallback(21) is created and passed to a0 only when G() returns
                    // the empty marker. Otherwise the returned value is reused.
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new LambdaCallback(21);
                        composer4.a0(rememberedValue);
                    }
                    k8.b_2 function1 = (k8.b_2) rememberedValue;
                    composer4.p(false);
                    G0.o_2 rememberPainter = l1.m_2.a(icons, false, function1);
                    composer4.Q(952144071);
                    Object rememberedValue2 = composer4.G();
                    // Same rule as above, with LambdaCallback(22) and its own Q key 952144071.
                    if (rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new LambdaCallback(22);
                        composer4.a0(rememberedValue2);
                    }
                    composer4.p(false);
                    AppIcon.Icon(null, rememberPainter, null, l1.m_2.a(icons, false, (k8.b_2) rememberedValue2), null, StringResources.stringResource(2131820769, composer4), null, StringResources.stringResource(2131820767, composer4), null, 2131230918, composer4, 0);
                } else {
                    composer4.K();
                }
                return A_2.a;
            case 4:
                u0.o_2 composer5 = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer5.x()) {
                    // Same dialog layout as case 0, using the other title and message strings;
                    // stringResource is shared only by these two cases.
                    stringResource = StringResources.stringResource(2131820756, composer5);
                    String message2 = StringResources.stringResource(2131820755, composer5);
                    composer5.Q(-131543135);
                    long resolveColor2 = A3.c_2.c(composer5, false, (o0.s_2) composer5.k(AdTheme.colorsProvider), -131543135);
                    o0.s_2 colors2 = (o0.s_2) composer5.k(AdTheme.colorsProvider);
                    composer5.p(false);
                    long secondary2 = colors2.g();
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, stringResource, new N0.s_2(resolveColor2), message2, new N0.s_2(secondary2), false, composer5, 0, 135);
                } else {
                    composer5.K();
                }
                return A_2.a;
            // Index 5 and any other value land here.
            default:
                u0.o_2 composer6 = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer6.x()) {
                    o0.l1_2.b(StringResources.stringResource(2131820752, composer6), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.K();
                }
                return A_2.a;
        }
    }
}
