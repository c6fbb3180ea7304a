package app.ui4;

import android.content.Context;
import android.os.Build;
import app.common.InsetsModifier;
import app.common.ScreenLayout;

public abstract class ScreenContainers {
    /**
     * Wraps content in a padded, semantics-tagged box. Skipping depends only on the content slot,
     * because the modifier slot is forced by "| 6".
     */
    public static final void ScreenContainer(int changed, C0.d_2 content, G0.o_2 modifier, u0.o_2 composer) {
        composer.S(1619426066);
        if (((changed | 6) & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            modifier = G0.l_2.a;
            composer.Q(-527400452);
            // Insets are applied only when the layout reports that it uses them.
            G0.o_2 insetModifier = ScreenLayout.usesInsets(composer) ? InsetsModifier.apply(modifier, InsetsModifier.current(composer)) : modifier;
            composer.p(false);
            float topPadding = ScreenLayout.dimensions(composer).topPadding;
            // Horizontal padding goes on both sides. Top and bottom padding come from the same
            // dimensions.
            G0.o_2 paddedModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(insetModifier,
                    ScreenLayout.dimensions(composer).horizontalPadding, topPadding, ScreenLayout.dimensions(composer).horizontalPadding,
                    ScreenLayout.dimensions(composer).bottomPadding), 1.0f);
            composer.Q(-527384917);
            Object objG = composer.G();
            if (objG == u0.l_2.a) {
                objG = new C7.d_2(9);
                composer.a0(objG);
            }
            k8.b_2 semantics = (k8.b_2) objG;
            composer.p(false);
            G0.o_2 semanticsModifier = l1.m_2.a(paddedModifier, false, semantics);
            c1.H_2 measurePolicy = d0.p_2.e(G0.b_2.e, false);
            int compositeKeyHash = composer.P;
            u0.e0_2 localMap = composer.m();
            G0.o_2 materializedModifier = G0.a_2.d(semanticsModifier, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            u0.d_2.U(measurePolicy, e1.i_2.e, composer);
            u0.d_2.U(localMap, e1.i_2.d, composer);
            e1.h_2 setCompositeKeyHash = e1.i_2.f;
            if (composer.O || !l8.k.a(composer.G(), compositeKeyHash)) {
                X.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            u0.d_2.U(materializedModifier, e1.i_2.c, composer);
            // The argument 6 marks the composer slot for the content lambda.
            content.h(composer, 6);
            composer.p(true);
        }
        u0.i0_2 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new L6.b_2(modifier, content, changed, 4);
    }

    public static final void PreviewScreenContainer(int changed, u0.o_2 composer) {
        composer.S(1593026140);
        if (changed == 0 && composer.x()) {
            composer.K();
        } else {
            // 48 marks the content slot as static.
            ScreenContainer(48, R6.e_2.b, null, composer);
        }
        u0.i0_2 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new A8.z(changed, 9);
    }

    /**
     * The resolver gets weight adjustment 0 below API 31.
     */
    public static final s1.e_2 createFontFamilyResolver(Context context) {
        y6.a_2 fontLoader = new y6.a_2();
        context.getApplicationContext();
        // The font weight adjustment is only read from API 31 on
        return new s1.e_2(fontLoader, new s1.a_2(Build.VERSION.SDK_INT >= 31 ? s1.l_2.a.a(context) : 0));
    }
}
