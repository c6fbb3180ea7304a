package app.render;

import app.common.RenderBuilder;

/**
 * Holds the arguments of one Content call so the same call can be repeated later with a fresh
 * composer.
 */
public final class DeferredRender implements k8.d_2 {
    public final int flags;
    public final G0.o_2 source;
    public final C0.d_2 leading;
    public final C0.d_2 trailing;
    public final float spacing;

    public DeferredRender(G0.o_2 m, C0.d_2 s, C0.d_2 t, float f, int i) {
        this.source = m;
        this.leading = s;
        this.trailing = t;
        this.spacing = f;
        this.flags = i;
    }

    // Re-runs the composable with the captured arguments.
    @Override
    public final java.lang.Object h(java.lang.Object holder, java.lang.Object changed) {
        u0.o_2 composer = (u0.o_2) holder;
        ((java.lang.Integer) changed).intValue();
        // The lowest bit of the stored flags is always set before passing them on; the incoming
        // changed value is read but ignored.
        int i = u0.d_2.Y(this.flags | 1);
        C0.d_2 s = this.leading;
        C0.d_2 t = this.trailing;
        float f = this.spacing;
        RenderBuilder.Content(this.source, s, t, f, composer, i);
        return X7.A_2.a;
    }
}
