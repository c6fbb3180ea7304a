package app.compose.content;

import X7.A_2;

import app.ui4.IconRowComposables;

import u0.o_2;

public final class SizedLambda implements k8.d_2 {
    public final int height;
    public final int changed;
    public final int width;
    public final float horizontalSpacing;
    public final float verticalSpacing;

    /**
     * The order is width, height, then horizontal and vertical spacing, matching drawIconRow. The
     * two floats share a type, so a swap still compiles.
     */
    public SizedLambda(int width, int height, float horizontalSpacing, float verticalSpacing, int changed) {
        this.width = width;
        this.height = height;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        IconRowComposables.drawIconRow(this.width, this.height, this.horizontalSpacing, this.verticalSpacing, composer, u0.d_2.Y(this.changed | 1));
        return A_2.a;
    }
}
