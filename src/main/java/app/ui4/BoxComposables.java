package app.ui4;

import app.ui.lambda.DispatchLambda;
import support.HashUtils;

public abstract class BoxComposables {
    public static S0.f_2 cachedValue;

    /**
     * Emits one layout node and places content inside it.
     */
    public static final void Box(int changed, C0.d_2 content, G0.o_2 modifier, u0.o_2 composer) {
        composer.S(1985841084);
        int dirty = changed | 48;
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            modifier = G0.l_2.a;
            d0.x_2 measurePolicy = d0.v_2.a(d0.j.c, G0.b_2.M0, composer, 0);
            int compositeKeyHash = composer.P;
            u0.e0_2 localMap = composer.m();
            G0.o_2 materialized = G0.a_2.d(modifier, composer);
            e1.j.Q.getClass();
            e1.n_2 factory = e1.i_2.b;
            // Setup order: create or reuse the node, then set the measure policy, locals, key hash
            // and modifier. Content is emitted only after all of these.
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            u0.d_2.U(measurePolicy, e1.i_2.e, composer);
            u0.d_2.U(localMap, e1.i_2.d, composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            // The key hash is written only when composer.O holds or the stored value differs from
            // compositeKeyHash.
            if (composer.O || !l8.k.a(composer.G(), compositeKeyHash)) {
                HashUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            u0.d_2.U(materialized, e1.i_2.c, composer);
            content.f(d0.y_2.a, composer, 54);
            composer.p(true);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DispatchLambda(content, modifier, changed, 3);
        }
    }
}
