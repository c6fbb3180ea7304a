package app.cards;

import androidx.compose.foundation.layout.FillElement;

import app.common.QrCodePainters;
import app.common.ThemeAccessors;
import app.hashing.HashUtils;
import app.images.ImageComposables;
import app.labels.TextLambda;
import app.onetimetoken.OneTimeTokenRequestUiState;
import app.overlays.OverlayComposables;
import app.screens.ScreenLambda;
import app.ui4.ListSections;
import app.ui4.ModifierExtensions;
import app.ui4.ProgressIndicators;

import java.util.Collection;
import java.util.List;

import app.ui.animation.t0_2;

import theme.AdTheme;
import theme.AdTypographies;

import u0.e0_2;

/**
 * Variant 0 is the list screen body (first is the cards, second the callback), variant 1 the QR
 * code image (first a modifier, second the code text), and any other the token box (first the
 * code, second the request state).
 */
public final class DocumentScreenContent implements k8.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public DocumentScreenContent(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                {
                    d0.y_2 scope = (d0.y_2) o;
                    u0.o_2 composer = (u0.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    l8.k.f("$this$ADListScreenBody", scope);
                    // Bit 4 set with bit 0 clear under mask 0x11 means the input is unchanged, so
                    // the group is skipped when the composer allows it.
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        composer.Q(2098586291);
                        List cards = (List) this.first;
                        Collection collection = (Collection) cards;
                        k8.b_2 onAction = (k8.b_2) this.second;
                        // The cards section is left out for a null or empty list; the second
                        // section is always shown.
                        if (collection != null && !collection.isEmpty()) {
                            ListSections.ListSection(null, null, C0.e_2.c(807544358, new DocumentCardsContent(cards, onAction, 0), composer), composer, 384);
                        }
                        composer.p(false);
                        ListSections.ListSection(null, null, C0.e_2.c(856024395, new ScreenLambda(22, onAction), composer), composer, 384);
                    }
                    return X7.A_2.a;
                }
            case 1:
                {
                    d0.u_2 scope = (d0.u_2) o;
                    u0.o_2 composer = (u0.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    l8.k.f("$this$ADQrCodeHeader", scope);
                    // If the scope's bits are still unset, they are filled in from the composer: 4
                    // when the scope changed, 2 when it did not.
                    if ((flags & 6) == 0) {
                        flags |= composer.f(scope) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        // The scope bits move up three places into the painter's slot, and 0x180
                        // is added. For flags 4 this gives 0x20 | 0x180 = 0x1A0.
                        int painterFlags = flags << 3 & 0x70 | 0x180;
                        N0.f_2 painter = QrCodePainters.qrCodePainter((String) this.second, scope, composer, painterFlags);
                        C0.d_2 overlay = OverlayComposables.overlay;
                        ImageComposables.ImageWithOverlay((G0.o_2) this.first, painter, "", overlay, composer, 3456, 0);
                    }
                    return X7.A_2.a;
                }
            default:
                {
                    d0.u_2 scope = (d0.u_2) o;
                    u0.o_2 composer = (u0.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    l8.k.f("$this$ADQrCodeHeader", scope);
                    X7.A_2 unit = X7.A_2.a;
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        // The box fills the full width and is clipped to the theme corner radius
                        // before its background is applied.
                        G0.o_2 boxModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.a_2.a(ModifierExtensions.clipToShape(G0.l_2.a,
                                i0.c_2.a(ThemeAccessors.dimensions(composer).cornerRadius)), N0.s_2.d, N0.H_2.a)), 1.0F);
                        c1.H_2 measurePolicy = d0.p_2.e(G0.b_2.e, false);
                        int keyHash = composer.P;
                        e0_2 locals = composer.m();
                        G0.o_2 materialized = G0.a_2.d(boxModifier, composer);
                        e1.j.Q.getClass();
                        e1.n_2 nodeFactory = e1.i_2.b;
                        // A new node is created only while inserting; otherwise the existing one
                        // is reused. Then the measure policy, locals, key hash and modifier are
                        // applied, in that order.
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        u0.d_2.U(measurePolicy, e1.i_2.e, composer);
                        u0.d_2.U(locals, e1.i_2.d, composer);
                        e1.h_2 setKeyHash = e1.i_2.f;
                        // The key hash is written only on insert or when the stored value differs.
                        if (composer.O || !l8.k.a(composer.G(), keyHash)) {
                            HashUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.d_2.U(materialized, e1.i_2.c, composer);
                        composer.Q(449277411);
                        String code = (String) this.first;
                        X7.A_2 shown;
                        // A null code leaves shown as null, so only the loading indicator appears.
                        // Otherwise, the progress bar and the code are drawn.
                        if (code == null) {
                            shown = null;
                        } else {
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.c;
                            long accent = ThemeAccessors.colors(composer).accent();
                            t0_2.a(((OneTimeTokenRequestUiState) this.second).progress, fillWidth, accent, 16, ThemeAccessors.colors(composer).track(), 1, composer, 3120);
                            AdTypographies typography = ThemeAccessors.typography(composer);
                            // the code is shown at 34 sp
                            n1.H_2 codeStyle = n1.H_2.a(ThemeAccessors.typography(composer).labelSmall, 0L, W0.c_2.e(34), null, 0L, 0L, null, 16777213);
                            n1.H_2 displayLarge = typography.displayLarge;
                            n1.H_2 displayMedium = typography.displayMedium;
                            n1.H_2 displaySmall = typography.displaySmall;
                            n1.H_2 headlineLarge = typography.headlineLarge;
                            n1.H_2 headlineMedium = typography.headlineMedium;
                            n1.H_2 headlineSmall = typography.headlineSmall;
                            n1.H_2 titleLarge = typography.titleLarge;
                            n1.H_2 titleMedium = typography.titleMedium;
                            n1.H_2 titleSmall = typography.titleSmall;
                            n1.H_2 bodyLarge = typography.bodyLarge;
                            n1.H_2 bodyMedium = typography.bodyMedium;
                            n1.H_2 bodySmall = typography.bodySmall;
                            n1.H_2 labelLarge = typography.labelLarge;
                            n1.H_2 labelMedium = typography.labelMedium;
                            // The theme typography is copied with only the last slot replaced, so
                            // the code text picks up codeStyle while every other style stays as in
                            // the theme.
                            AdTheme.ProvideTypography(new AdTypographies(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                                    headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, codeStyle),
                                    C0.e_2.c(1439299656, new TextLambda(code, 15), composer), composer, 48);
                            shown = unit;
                        }
                        composer.p(false);
                        composer.Q(449277218);
                        if (shown == null) {
                            ProgressIndicators.LoadingIndicator(null, composer, 0);
                        }
                        composer.p(false);
                        // Closes the layout node begun at U; true here, unlike the false used for
                        // the Q groups.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
