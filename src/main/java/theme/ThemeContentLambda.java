package theme;

import X7.A_2;

import functions.d_2;

import app.ui.animation.H0_2;
import app.ui.animation.I_2;
import app.ui.animation.s_2;

import u0.o_2;

/**
 * One class serves three nested content steps chosen by index. Case 2 (default) provides colors
 * and nests case 1; case 1 provides typography and nests case 0; case 0 applies the shape and
 * renders content.
 */
public final class ThemeContentLambda implements d_2 {
    public final C0.d_2 content;
    public final int index;
    public final s_2 colors;

    public ThemeContentLambda(s_2 colors, C0.d_2 content, int index) {
        this.index = index;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                o_2 holder = (o_2) p1;
                int changedFlags = ((Number) p2).intValue();
                // When the low two flag bits equal 2 and holder.x() holds, the body is skipped
                // through K() and nothing is emitted.
                if ((changedFlags & 3) == 2 && holder.x()) {
                    holder.K();
                } else {
                    H0_2 shape = ShapeDefaults.defaultShape;
                    I_2.e(this.colors, null, shape, this.content, holder, 384);
                }
                return A_2.a;
            case 1:
                holder = (o_2) p1;
                changedFlags = ((Number) p2).intValue();
                if ((changedFlags & 3) == 2 && holder.x()) {
                    holder.K();
                } else {
                    AdTypographies typography = TypographyDefaults.defaultTypography;
                    AdTheme.ProvideTypography(typography, C0.e_2.c(-2119389022, new ThemeContentLambda(this.colors,
                            this.content, 0), holder), holder, 54);
                }
                return A_2.a;
            // Any index other than 0 or 1 runs this colour-providing step.
            default:
                holder = (o_2) p1;
                changedFlags = ((Number) p2).intValue();
                if ((changedFlags & 3) == 2 && holder.x()) {
                    holder.K();
                } else {
                    AdTheme.ProvideColors(this.colors, C0.e_2.c(1428664283, new ThemeContentLambda(this.colors,
                            this.content, 1), holder), holder, 48);
                }
                // Every branch returns the same A_2.a result.
                return A_2.a;
        }
    }
}
