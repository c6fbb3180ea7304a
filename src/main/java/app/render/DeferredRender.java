/*
 * Function2 that holds a Modifier, two composable lambdas, a spacing and a flags mask so that
 * RenderBuilder.Content can be called again later with exactly the same inputs and whatever
 * Composer is passed in.
 */
package app.render;

import app.common.RenderBuilder;

public final class DeferredRender implements kotlin.jvm.functions.Function2 {
    /**
     * Changed mask given at construction; it is reused unchanged on every invoke.
     */
    public final int flags;
    public final androidx.compose.ui.Modifier source;
    public final androidx.compose.runtime.internal.ComposableLambda leading;
    public final androidx.compose.runtime.internal.ComposableLambda trailing;
    public final float spacing;

    public DeferredRender(androidx.compose.ui.Modifier m, androidx.compose.runtime.internal.ComposableLambda s, androidx.compose.runtime.internal.ComposableLambda t, float f, int i) {
        this.source = m;
        this.leading = s;
        this.trailing = t;
        this.spacing = f;
        this.flags = i;
    }

    // Re-runs the composable with the captured arguments.
    @Override
    public final java.lang.Object invoke(java.lang.Object holder, java.lang.Object changed) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) holder;
        ((java.lang.Integer) changed).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the mask, so a stored 4
        // becomes 5 first; the caller's changed value is unboxed but not used.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.compose.runtime.internal.ComposableLambda s = this.leading;
        androidx.compose.runtime.internal.ComposableLambda t = this.trailing;
        float f = this.spacing;
        RenderBuilder.Content(this.source, (kotlin.jvm.functions.Function2) s, (kotlin.jvm.functions.Function2) t, f, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
