package app.ui.lambda;

import G0.o_2;

import X7.A_2;

import app.ui4.CardComposables;
import app.ui4.FormComposables;
import app.ui4.ListComposables;

public final class MultiDispatchLambda implements k8.d_2 {
    // Selects which composable h() renders.
    public final int kind;
    public final C0.d_2 owner;
    public final C0.d_2 owner2;
    public final C0.d_2 owner3;
    public final C0.d_2 owner4;
    public final o_2 anObject;

    /**
     * This constructor always fixes kind to 2, which selects CardComposables. The trailing int is
     * discarded.
     */
    public MultiDispatchLambda(C0.d_2 owner, C0.d_2 owner2, C0.d_2 owner3, C0.d_2 owner4, o_2 anObject, int ignored) {
        this.kind = 2;
        this.owner = owner;
        this.owner2 = owner2;
        this.owner3 = owner3;
        this.owner4 = owner4;
        this.anObject = anObject;
    }

    /**
     * The argument order differs from the other constructor. The int before kind is discarded.
     */
    public MultiDispatchLambda(o_2 anObject, C0.d_2 owner, C0.d_2 owner2, C0.d_2 owner3, C0.d_2 owner4, int ignored, int kind) {
        this.kind = kind;
        this.anObject = anObject;
        this.owner = owner;
        this.owner2 = owner2;
        this.owner3 = owner3;
        this.owner4 = owner4;
    }

    @Override
    public final Object h(Object $composer, Object $changed) {
        u0.o_2 iHolder = (u0.o_2) $composer;
        ((Integer) $changed).intValue();
        // Kinds 0 and 1 share the constant 28081. Every other value renders CardComposables with
        // 3511 instead.
        switch (kind) {
            case 0:
                FormComposables.render(u0.d_2.Y(28081), owner, owner2, owner3, owner4, anObject, iHolder);
                return A_2.a;
            case 1:
                ListComposables.render(u0.d_2.Y(28081), owner, owner2, owner3, owner4, anObject, iHolder);
                return A_2.a;
            default:
                CardComposables.render(u0.d_2.Y(3511), owner, owner2, owner3, owner4, anObject, iHolder);
                return A_2.a;
        }
    }
}
