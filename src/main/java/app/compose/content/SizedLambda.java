/*
 * Captures the width, height and spacing arguments of drawIconRow and calls it again with the
 * current Composer on each invoke.
 */
package app.compose.content;

import kotlin.Unit;

import app.ui4.IconRowComposables;

import androidx.compose.runtime.Composer;

public final class SizedLambda implements kotlin.jvm.functions.Function2 {
    public final int height;
    public final int changed;
    public final int width;
    public final float horizontalSpacing;
    public final float verticalSpacing;

    public SizedLambda(int width, int height, float horizontalSpacing, float verticalSpacing, int changed) {
        this.width = width;
        this.height = height;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into changed before updateChangedFlags, so a changed of 4 becomes 5. Width
        // and height go out as ints and the spacings as floats.
        IconRowComposables.drawIconRow(this.width, this.height, this.horizontalSpacing, this.verticalSpacing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
