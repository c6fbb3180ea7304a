/*
 * Holds the arguments of one FieldRow.render call so Compose can run that call again as a
 * Function2. invoke casts the composer, reads and discards the changed argument, and calls
 * FieldRow.render with the stored fields in constructor order, followed by the Composer and a
 * fixed flags constant.
 */
package app.ui.lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import app.ui4.FieldRow;

public final class ArgLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier owner;
    public final Painter owner2;
    public final String anObject2;
    public final long anInt2;
    public final Modifier anObject;
    public final Modifier label;
    public final kotlin.jvm.functions.Function2 owner3;

    /**
     * The trailing int is not stored; invoke always uses the same fixed flags value instead.
     */
    public ArgLambda(Modifier owner, Painter owner2, String anObject2, long anInt2, Modifier anObject, Modifier label, kotlin.jvm.functions.Function2 owner3, int ignored) {
        this.owner = owner;
        this.owner2 = owner2;
        this.anObject2 = anObject2;
        this.anInt2 = anInt2;
        this.anObject = anObject;
        this.label = label;
        this.owner3 = owner3;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer iHolder = (androidx.compose.runtime.Composer) $composer;
        ((Integer) $changed).intValue();
        // The Composer and the updated flags come after the seven stored values, in the order
        // FieldRow.render takes them.
        FieldRow.render(owner, owner2, anObject2, anInt2, anObject, label, owner3, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(14155777));
        return kotlin.Unit.INSTANCE;
    }
}
