package app.ui.lambda;

import G0.l_2;
import G0.o_2;

import X7.A_2;

import app.ui4.FieldRow;

/**
 * Replays one FieldRow.renderExtended call. Unlike ArgLambda, it keeps every constructor argument.
 */
public final class TextLambda implements k8.d_2 {
    public final o_2 owner;
    public final String anObject;
    public final String anObject2;
    public final long anInt;
    public final long anInt2;
    public final l_2 label;
    public final l_2 label2;
    public final C0.d_2 owner2;
    public final int anInt3;
    public final int anInt4;

    public TextLambda(o_2 owner, String anObject, String anObject2, long anInt, long anInt2, l_2 label, l_2 label2, C0.d_2 owner2, int anInt3, int anInt4) {
        this.owner = owner;
        this.anObject = anObject;
        this.anObject2 = anObject2;
        this.anInt = anInt;
        this.anInt2 = anInt2;
        this.label = label;
        this.label2 = label2;
        this.owner2 = owner2;
        this.anInt3 = anInt3;
        this.anInt4 = anInt4;
    }

    @Override
    public final Object h(Object $composer, Object $changed) {
        u0.o_2 iHolder = (u0.o_2) $composer;
        ((Integer) $changed).intValue();
        // anInt3 always has its low bit set before u0.d_2.Y. anInt4 is passed unchanged as the
        // final argument.
        FieldRow.renderExtended(owner, anObject, anObject2, anInt, anInt2, label, label2, owner2, iHolder, u0.d_2.Y(anInt3 | 1), anInt4);
        return A_2.a;
    }
}
