/*
 * Composable content lambda whose index picks one of three bodies, each nesting the next. Any
 * index other than 0 or 1 wraps ProvideColors around an index 1 lambda, and index 1 wraps
 * ProvideTypography around an index 0 lambda. Index 0 calls MaterialTheme with the shared colors
 * and default shapes around the caller's content, and colors and content are passed unchanged down
 * the chain.
 */
package theme;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.Shapes;
import androidx.compose.material.Colors;

import androidx.compose.runtime.Composer;

public final class ThemeContentLambda implements Function2 {
    public final kotlin.jvm.functions.Function2 content;
    public final int index;
    public final Colors colors;

    public ThemeContentLambda(Colors colors, kotlin.jvm.functions.Function2 content, int index) {
        this.index = index;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                Composer holder = (Composer) p1;
                int changedFlags = ((Number) p2).intValue();
                // When the low two flag bits equal 2 and holder.getSkipping() holds, the body is skipped
                // through K() and nothing is emitted.
                if ((changedFlags & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    Shapes shape = ShapeDefaults.defaultShape;
                    // The second argument is null; the app's own styles reach content through
                    // AdTheme.typographyProvider, which is provided one level up.
                    androidx.compose.material.MaterialThemeKt.MaterialTheme(this.colors, null, shape, this.content, holder, 384, 2);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                holder = (Composer) p1;
                changedFlags = ((Number) p2).intValue();
                if ((changedFlags & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    AdTypographies typography = TypographyDefaults.defaultTypography;
                    // Each nesting level builds a fresh ThemeContentLambda with a lower index, and
                    // rememberComposableLambda keeps it under its own key across recompositions.
                    AdTheme.ProvideTypography(typography, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2119389022, true, new ThemeContentLambda(this.colors,
                            this.content, 0), holder, 54), holder, 54);
                }
                return kotlin.Unit.INSTANCE;
            default:
                holder = (Composer) p1;
                changedFlags = ((Number) p2).intValue();
                if ((changedFlags & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // The 48 reaches ProvideColors as its changed value, so an unchanged colors
                    // gives (2 | 48) & 19 = 18 and that call may skip.
                    AdTheme.ProvideColors(this.colors, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1428664283, true, new ThemeContentLambda(this.colors,
                            this.content, 1), holder, 54), holder, 48);
                }
                // Every branch returns the same kotlin.Unit.INSTANCE result.
                return kotlin.Unit.INSTANCE;
        }
    }
}
