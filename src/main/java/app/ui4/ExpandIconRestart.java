/*
 * Holds the arguments of one ExpandIcon call so that Compose can call it again, with the same
 * colour and defaults, when that scope must recompose.
 */
package app.ui4;

/**
 * Restart block of TextLayoutUtils.ExpandIcon, and ClickableLabel's default content: the
 * expand icon in the given color.
 */
public final class ExpandIconRestart implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final int changed;
    public final int defaults;

    public ExpandIconRestart(long color, int changed, int defaults) {
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Setting bit 0 of the stored flags makes ExpandIcon redraw instead of skipping, and the
        // second argument plays no part.
        TextLayoutUtils.ExpandIcon(this.color, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
