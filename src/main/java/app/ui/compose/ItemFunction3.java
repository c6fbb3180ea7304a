package app.ui.compose;

import X7.A_2;
import app.ui.info.InfoCardComposables;
import theme.AdTheme;
import theme.TypeScale;

/**
 * Item content for the single entry added in CallbackFunction1 variant 0. scope is never read.
 */
public final class ItemFunction3 implements k8.e_2 {

    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        u0.o_2 composer = (u0.o_2) composerObject;
        if (((((Number) changedObject).intValue() & 17) == 16) && composer.x()) {
            composer.K();
        } else {
            InfoCardComposables.content.h(composer, 0);
            G0.l_2 modifier = G0.l_2.a;
            // TypeScale is read twice, each read between Q(1587960795) and p(false). The first
            // gives the spacer height, the second is the base of the copy passed to
            // ProvideTypeScale.
            composer.Q(1587960795);
            u0.M0_2 typeScaleProvider = AdTheme.typeScaleProvider;
            TypeScale typeScale = (TypeScale) composer.k(typeScaleProvider);
            composer.p(false);
            d0.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, typeScale.spacerHeight), composer);
            composer.Q(1587960795);
            TypeScale typeScale2 = (TypeScale) composer.k(typeScaleProvider);
            composer.p(false);
            AdTheme.ProvideTypeScale(TypeScale.copy(typeScale2, 0.0f, 0, 0.0f, 0.0f, -1, -8388609, -1, 4194303), DefaultContentLambdas.composable, composer, 48);
        }
        return A_2.a;
    }
}
