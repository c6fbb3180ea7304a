package app.ui4;

import app.common.DesignSystem;
import app.outline.Outlines;
import app.sections.SectionCardRestart;

public abstract class SectionCard {
    public static S0.f_2 headerIcon;

    /**
     * Draws title and account over a full-width background padded from DesignSystem dimensions.
     * Bit 8 of changedN means no modifier was given, and G0.l_2.a is used instead.
     */
    public static final void SectionCard(final String title, final String account, G0.o_2 modifier, G0.e_2 content, u0.o_2 composer, int i, int changedN) {
        l8.k.f("title", title);
        composer.S(-560185872);
        // A fixed resource id takes part in the changed bits at 256 or 128.
        int changed = (composer.f(title) ? 4 : 2) | i | (composer.f(account) ? 32 : 16) | (composer.d(2131230840) ? 256 : 128);
        int defaultModifier = changedN & 8;
        if (defaultModifier != 0) {
            // A defaulted modifier is counted as unchanged (3072).
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= composer.f(modifier) ? 2048 : 1024;
        }
        if (((changed & 9363) == 9362) && composer.x()) {
            composer.K();
        } else {
            if (defaultModifier != 0) {
                modifier = G0.l_2.a;
            }
            G0.o_2 modifier2 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), DesignSystem.colors(composer).background(), N0.H_2.a);
            float top = DesignSystem.dimensions(composer).topPadding;
            float bottom = DesignSystem.dimensions(composer).bottomPadding;
            G0.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier2, DesignSystem.dimensions(composer).horizontalPadding, top, DesignSystem.dimensions(composer).horizontalPadding, bottom);
            d0.x_2 x2Var = d0.v_2.a(d0.j.d, content, composer, 54);
            int compositeKeyHash = composer.P;
            u0.e0_2 compositionLocalMap = composer.m();
            G0.o_2 materialized = G0.a_2.d(padded, composer);
            e1.j.Q.getClass();
            e1.n_2 factory = e1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            u0.d_2.U(x2Var, e1.i_2.e, composer);
            u0.d_2.U(compositionLocalMap, e1.i_2.d, composer);
            e1.h_2 setCompositeKeyHash = e1.i_2.f;
            // The hash is written only when composer.O is set or the stored value differs.
            if (composer.O || !l8.k.a(composer.G(), compositeKeyHash)) {
                Outlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            u0.d_2.U(materialized, e1.i_2.c, composer);
            // 1022 keeps bits 1 to 9, covering the title, account and resource groups. 3072 is
            // then forced on.
            LoadingPage.LoadingPage(title, account, content, composer, changed & 1022 | 3072);
            composer.p(true);
        }
        // Passes the resolved modifier on, while changedN still carries bit 8 into the restart.
        G0.o_2 finalModifier = modifier;
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionCardRestart(title, account, finalModifier, content, i, changedN);
        }
    }
}
