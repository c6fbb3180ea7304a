/*
 * Stores two strings, two longs, three modifiers, a lambda and two ints, and passes all of them to
 * FieldRow.textRow when Compose invokes it. The Composer is placed just before the two trailing
 * ints. The changed argument of invoke is read and ignored.
 */
package app.ui.lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui4.FieldRow;

/**
 * Replays one FieldRow.textRow call. Unlike ArgLambda, it keeps every constructor argument.
 */
public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier owner;
    public final String anObject;
    public final String anObject2;
    public final long anInt;
    public final long anInt2;
    public final Modifier label;
    public final Modifier label2;
    public final kotlin.jvm.functions.Function2 owner2;
    /**
     * Changed flags of the original call; a stored 2 reaches updateChangedFlags as 3.
     */
    public final int anInt3;
    public final int anInt4;

    /**
     * Parameters are stored one-to-one, with no checks or copying.
     */
    public TextLambda(Modifier owner, String anObject, String anObject2, long anInt, long anInt2, Modifier label, Modifier label2, kotlin.jvm.functions.Function2 owner2, int anInt3, int anInt4) {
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
    public final Object invoke(Object $composer, Object $changed) {
        // A Composer cast failure throws here, before any stored value is used.
        androidx.compose.runtime.Composer iHolder = (androidx.compose.runtime.Composer) $composer;
        ((Integer) $changed).intValue();
        // anInt3 always has its low bit set before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. anInt4 is passed unchanged as the
        // final argument.
        FieldRow.textRow(owner, anObject, anObject2, anInt, anInt2, label, label2, owner2, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(anInt3 | 1), anInt4);
        // Function2 must return an Object, so invoke returns Unit after the call.
        return kotlin.Unit.INSTANCE;
    }
}
