package app.ui.lambda;

import G0.o_2;

import X7.A_2;

import app.ui4.NoticeComposables;
import app.ui4.ProfileComposables;

public final class ParamLambda implements k8.d_2 {
    // Selects which composable h() renders.
    public final int kind;
    public final o_2 owner;
    public final Object owner2;
    public final Object owner3;
    public final int anInt;
    public final int anInt3;

    /**
     * The types of owner2 and owner3 depend on kind: d0.h_2 and C0.d_2 for 0, k8.a_2 and String
     * otherwise. A mismatch throws ClassCastException in h().
     */
    public ParamLambda(o_2 owner, Object owner2, Object owner3, int anInt, int anInt3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.owner2 = owner2;
        this.owner3 = owner3;
        this.anInt = anInt;
        this.anInt3 = anInt3;
    }

    @Override
    public final Object h(Object $composer, Object $changed) {
        u0.o_2 iHolder = (u0.o_2) $composer;
        ((Integer) $changed).intValue();
        switch (kind) {
            case 0:
                // anInt always gets its low bit set before use, while anInt3 passes through
                // unchanged.
                NoticeComposables.render(owner, (d0.h_2) owner2, (C0.d_2) owner3, iHolder, u0.d_2.Y(anInt | 1), anInt3);
                return A_2.a;
            default:
                ProfileComposables.render(owner, (k8.a_2) owner2, (String) owner3, iHolder, u0.d_2.Y(anInt | 1), anInt3);
                return A_2.a;
        }
    }
}
