package app.ui4;

import android.os.Handler;
import android.os.Looper;

public abstract class ContentLayout {
    /**
     * Stacks header, a spacer of the theme spacing and footer. Theme padding is applied, and
     * insets too when the theme reports them.
     */
    public static final void renderContentLayout(G0.o_2 modifier, C0.d_2 header, C0.d_2 footer, u0.o_2 composer,
            int changed) {
        composer.S(-676255851);
        // The modifier bits are forced to unchanged, so only header and footer decide whether the
        // body is skipped.
        if (((changed | 6) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // modifier is always replaced by G0.l_2.a. The spacer and the restart lambda get that
            // value, not the caller's.
            modifier = G0.l_2.a;
            composer.Q(517178437);
            G0.o_2 insetModifier = design.AppTheme.hasInsets(composer)
                    ? design.Insets.apply(modifier, design.Insets.current(composer))
                    : modifier;
            composer.p(false);
            float paddingTop = design.AppTheme.dimens(composer).paddingTop;
            G0.o_2 paddedModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(
                    insetModifier, design.AppTheme.dimens(composer).paddingHorizontal, paddingTop,
                    design.AppTheme.dimens(composer).paddingHorizontal, design.AppTheme.dimens(composer).paddingBottom),
                    1.0F);
            composer.Q(517194004);
            // Created once and cached in the slot.
            Object semanticsState = composer.G();
            if (semanticsState == u0.l_2.a) {
                semanticsState = new callbacks.ComposeCallbacks(11);
                composer.a0(semanticsState);
            }
            k8.b_2 semanticsBlock = (k8.b_2) semanticsState;
            composer.p(false);
            G0.o_2 semanticsModifier = l1.m_2.a(paddedModifier, false, semanticsBlock);
            G0.e_2 alignment = G0.b_2.N0;
            d0.x_2 measurePolicy = d0.v_2.a(d0.j.c, alignment, composer, 48);
            int compositeKeyHash = composer.P;
            u0.e0_2 localMap = composer.m();
            G0.o_2 materialized = G0.a_2.d(semanticsModifier, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            u0.d_2.U(measurePolicy, e1.i_2.e, composer);
            u0.d_2.U(localMap, e1.i_2.d, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !l8.k.a(composer.G(), compositeKeyHash)) {
                X.c_2.t(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            u0.d_2.U(materialized, e1.i_2.c, composer);
            // Call order fixes the vertical order: header, spacer, footer.
            header.h(composer, 6);
            d0.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, design.AppTheme.dimens(composer).spacing),
                    composer);
            footer.h(composer, 6);
            composer.p(true);
        }
        G0.o_2 currentModifier = modifier;
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.ui3.ContentLambda(currentModifier, header, footer, changed, 1);
        }
    }

    /**
     * Runs at once on the main thread. From other threads it is posted and runs later, so it may
     * not have run when this returns.
     */
    public static void runOnMainThread() {
        threading.MainThreadRunnable mainThreadRunnable = new threading.MainThreadRunnable(2);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mainThreadRunnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(mainThreadRunnable);
        }
    }
}
