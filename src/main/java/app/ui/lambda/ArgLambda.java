package app.ui.lambda;

import G0.l_2;
import G0.o_2;

import N0.f_2;

import X7.A_2;

import app.ui4.FieldRow;

/**
 * Replays one FieldRow.render call with the arguments captured at construction.
 */
public final class ArgLambda implements k8.d_2 {
    public final o_2 owner;
    public final f_2 owner2;
    public final String anObject2;
    public final long anInt2;
    public final o_2 anObject;
    public final l_2 label;
    public final C0.d_2 owner3;

    public ArgLambda(o_2 owner, f_2 owner2, String anObject2, long anInt2, o_2 anObject, l_2 label, C0.d_2 owner3, int ignored) {
        this.owner = owner;
        this.owner2 = owner2;
        this.anObject2 = anObject2;
        this.anInt2 = anInt2;
        this.anObject = anObject;
        this.label = label;
        this.owner3 = owner3;
    }

    @Override
    public final Object h(Object $composer, Object $changed) {
        u0.o_2 iHolder = (u0.o_2) $composer;
        ((Integer) $changed).intValue();
        // The constructor's last int is discarded, so the flags passed here are always 14155777,
        // whatever the caller supplied.
        FieldRow.render(owner, owner2, anObject2, anInt2, anObject, label, owner3, iHolder, u0.d_2.Y(14155777));
        return A_2.a;
    }
}
