package app.card2;

import app.common.CertificateUtilsKt;

import app.common.DefinitionClient;

import app.common.ModifierExtensionsKt;

import app.lock.LambdaCallback;

import app.state2.ThemeColors;

import app.ui4.ChoiceList;

import app.ui4.DialogLayout;

import app.ui4.ErrorDialog;

import app.ui4.TitledDialogs;

import app.util.ToStringHelper;

import app.ui4.i5_2;

import java.util.List;

import theme.AdTheme;

/**
 * Kind picks one of nine dialog bodies. Kinds 0 to 7 match the constants, while kind 8 and any
 * unlisted value take the default branch. Every branch returns X7.A_2.a.
 */
public final class DialogContent implements k8.d_2 {
    public static final DialogContent deleteAccountContent = new DialogContent(0);
    public static final DialogContent confirmContent = new DialogContent(1);
    public static final DialogContent passwordResetContent = new DialogContent(2);
    public static final DialogContent fingerprintContent = new DialogContent(3);
    public static final DialogContent pinContent = new DialogContent(4);
    public static final DialogContent biometricContent = new DialogContent(5);
    public static final DialogContent logoutContent = new DialogContent(6);
    public static final DialogContent retryContent = new DialogContent(7);
    public static final DialogContent cancelContent = new DialogContent(8);
    public final int kind;

    public DialogContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The flags arrive as a Number. Each branch draws nothing, calling only composer.K(), when
        // flags & 3 equals 2 and composer.x() holds.
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                u0.o_2 composer = (u0.o_2) obj;
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    String string = i5_2.b(2131820701, composer);
                    String string2 = i5_2.b(2131820700, composer);
                    // Q(-131543135) is closed by p(false) before the dialog call. The same key is
                    // also passed to resolveColor, so the two must change together.
                    composer.Q(-131543135);
                    long resolveColor = ToStringHelper.resolveColor(composer, false, (ThemeColors) composer.k(AdTheme.colorsProvider), -131543135);
                    ThemeColors consume = (ThemeColors) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, string, new N0.s_2(resolveColor), string2, new N0.s_2(consume.getPrimary()), false, composer, 0, 135);
                }
                return X7.A_2.a;
            case 1:
                u0.o_2 composer2 = (u0.o_2) obj;
                if ((intValue & 3) == 2 && composer2.x()) {
                    composer2.K();
                } else {
                    String string3 = i5_2.b(2131820697, composer2);
                    // The same string, 2131820580, fills both format arguments.
                    String string4 = i5_2.c(2131820696, new Object[]{i5_2.b(2131820580, composer2), i5_2.b(2131820580, composer2)}, composer2);
                    composer2.Q(-131543135);
                    ThemeColors consume = (ThemeColors) composer2.k(AdTheme.colorsProvider);
                    composer2.p(false);
                    long secondary = consume.getSecondary();
                    // The secondary colour is read a second time in its own Q/p group with the
                    // same key, and both colour arguments come from it.
                    composer2.Q(-131543135);
                    ThemeColors consumeAgain = (ThemeColors) composer2.k(AdTheme.colorsProvider);
                    composer2.p(false);
                    TitledDialogs.ShowTitledDialog(null, string3, string4, new N0.s_2(secondary), new N0.s_2(consumeAgain.getSecondary()), null, null, null, composer2, 0, 225);
                }
                return X7.A_2.a;
            case 2:
                u0.o_2 composer3 = (u0.o_2) obj;
                if ((intValue & 3) == 2 && composer3.x()) {
                    composer3.K();
                } else {
                    // Renders secondaryDialogContent, which wraps confirmContent (kind 1), so kind
                    // 2 relies on kind 1 at render time.
                    DialogLayout.Show(null, DialogComposables.secondaryDialogContent, composer3, 48);
                }
                return X7.A_2.a;
            case 3:
                u0.o_2 composer4 = (u0.o_2) obj;
                if ((intValue & 3) == 2 && composer4.x()) {
                    composer4.K();
                } else {
                    String string5 = i5_2.b(2131820708, composer4);
                    G0.l_2 companion = G0.l_2.a;
                    composer4.Q(583207918);
                    // A LambdaCallback is built only when G() returns the u0.l_2.a marker, and is
                    // then stored with a0. Later passes reuse the stored one.
                    Object rememberedValue = composer4.G();
                    if (rememberedValue == u0.l_2.a) {
                        rememberedValue = new LambdaCallback(23);
                        composer4.a0(rememberedValue);
                    }
                    k8.b_2 function1 = (k8.b_2) rememberedValue;
                    composer4.p(false);
                    G0.o_2 rememberState = l1.m_2.a(companion, false, function1);
                    composer4.Q(583212366);
                    Object rememberedValue2 = composer4.G();
                    if (rememberedValue2 == u0.l_2.a) {
                        rememberedValue2 = new LambdaCallback(24);
                        composer4.a0(rememberedValue2);
                    }
                    k8.b_2 function12 = (k8.b_2) rememberedValue2;
                    composer4.p(false);
                    // The second modifier uses its own callback (24) and is wrapped by
                    // clipModifier. The first is passed unwrapped.
                    G0.o_2 clipModifier = ModifierExtensionsKt.clipModifier(l1.m_2.a(companion, false, function12));
                    String string6 = i5_2.c(2131820702, new Object[]{i5_2.b(2131820580, composer4)}, composer4);
                    composer4.Q(-131543135);
                    long resolveColor2 = ToStringHelper.resolveColor(composer4, false, (ThemeColors) composer4.k(AdTheme.colorsProvider), -131543135);
                    ThemeColors consume2 = (ThemeColors) composer4.k(AdTheme.colorsProvider);
                    composer4.p(false);
                    // The primary colour comes before the resolved colour here, the reverse of the
                    // order used in kinds 0 and 6.
                    TitledDialogs.ShowTitledDialog(null, string5, string6, new N0.s_2(consume2.getPrimary()), new N0.s_2(resolveColor2), rememberState, clipModifier, null, composer4, 0, 129);
                }
                return X7.A_2.a;
            case 4:
                u0.o_2 composer5 = (u0.o_2) obj;
                if ((intValue & 3) == 2 && composer5.x()) {
                    composer5.K();
                } else {
                    // A two-entry list in which only the first string is formatted, with
                    // 2131820580.
                    List listOf = Y7.m_2.h(new String[]{i5_2.c(2131820703, new Object[]{i5_2.b(2131820580, composer5)}, composer5), i5_2.b(2131820705, composer5)});
                    composer5.Q(-131543135);
                    ThemeColors consume = (ThemeColors) composer5.k(AdTheme.colorsProvider);
                    composer5.p(false);
                    ChoiceList.Show(null, listOf, consume.getPrimary(), composer5, 0);
                }
                return X7.A_2.a;
            case 5:
                u0.o_2 composer6 = (u0.o_2) obj;
                if ((intValue & 3) == 2 && composer6.x()) {
                    composer6.K();
                } else {
                    G0.l_2 companion2 = G0.l_2.a;
                    composer6.Q(-696663810);
                    // Same pattern: a callback is created only on the marker, then stored and
                    // reused.
                    Object rememberedValue3 = composer6.G();
                    if (rememberedValue3 == u0.l_2.a) {
                        rememberedValue3 = new LambdaCallback(25);
                        composer6.a0(rememberedValue3);
                    }
                    k8.b_2 function13 = (k8.b_2) rememberedValue3;
                    composer6.p(false);
                    G0.o_2 rememberState2 = l1.m_2.a(companion2, false, function13);
                    // Uses fingerprintContent (kind 3) and pinContent (kind 4) through
                    // ScreenComposables, so kind 5 relies on both.
                    C0.d_2 composableLambda = ScreenComposables.primaryScreenContent;
                    C0.d_2 composableLambda2 = ScreenComposables.secondaryScreenContent;
                    DefinitionClient.Show(rememberState2, composableLambda, composableLambda2, composer6, 432);
                }
                return X7.A_2.a;
            case 6:
                u0.o_2 composer7 = (u0.o_2) obj;
                if ((intValue & 3) == 2 && composer7.x()) {
                    composer7.K();
                } else {
                    String string8 = i5_2.b(2131820713, composer7);
                    String string9 = i5_2.c(2131820712, new Object[]{i5_2.b(2131820580, composer7)}, composer7);
                    composer7.Q(-131543135);
                    long resolveColor3 = ToStringHelper.resolveColor(composer7, false, (ThemeColors) composer7.k(AdTheme.colorsProvider), -131543135);
                    ThemeColors consume3 = (ThemeColors) composer7.k(AdTheme.colorsProvider);
                    composer7.p(false);
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, string8, new N0.s_2(resolveColor3), string9, new N0.s_2(consume3.getPrimary()), false, composer7, 0, 135);
                }
                return X7.A_2.a;
            case 7:
                u0.o_2 composer8 = (u0.o_2) obj;
                if ((intValue & 3) == 2 && composer8.x()) {
                    composer8.K();
                } else {
                    // Text only. Every optional argument is passed as null, zero or false.
                    o0.l1_2.b(i5_2.b(2131820709, composer8), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return X7.A_2.a;
            default:
                u0.o_2 composer9 = (u0.o_2) obj;
                if ((intValue & 3) == 2 && composer9.x()) {
                    composer9.K();
                } else {
                    // Kind 8 and any unknown kind land here. The secondary colour is read before
                    // the remembered callbacks are created.
                    String string10 = i5_2.b(2131820716, composer9);
                    composer9.Q(-131543135);
                    ThemeColors consume = (ThemeColors) composer9.k(AdTheme.colorsProvider);
                    composer9.p(false);
                    long secondary2 = consume.getSecondary();
                    String string11 = i5_2.b(2131820715, composer9);
                    G0.l_2 companion3 = G0.l_2.a;
                    composer9.Q(-1709374178);
                    // Two remembered callbacks (26 and 27) build separate modifiers, and the
                    // second modifier is built inside the Show call.
                    Object rememberedValue4 = composer9.G();
                    if (rememberedValue4 == u0.l_2.a) {
                        rememberedValue4 = new LambdaCallback(26);
                        composer9.a0(rememberedValue4);
                    }
                    k8.b_2 function14 = (k8.b_2) rememberedValue4;
                    composer9.p(false);
                    G0.o_2 rememberState3 = l1.m_2.a(companion3, false, function14);
                    composer9.Q(-1709371682);
                    Object rememberedValue5 = composer9.G();
                    if (rememberedValue5 == u0.l_2.a) {
                        rememberedValue5 = new LambdaCallback(27);
                        composer9.a0(rememberedValue5);
                    }
                    k8.b_2 function15 = (k8.b_2) rememberedValue5;
                    composer9.p(false);
                    ErrorDialog.Show(null, string10, string11, new N0.s_2(secondary2), rememberState3, l1.m_2.a(companion3, false, function15), null, composer9, 0);
                }
                return X7.A_2.a;
        }
    }
}
