/*
 * Captures one SelectionLayouts.TwoSlotLayout call (its modifier, the top and bottom slot lambdas,
 * and the changed and defaults masks), so the Compose runtime can call it back with a Composer to
 * run that call again.
 */
package app.ui4;

/**
 * Restart block of SelectionLayouts.TwoSlotLayout: recomposes it with the arguments it was called
 * with.
 */
public final class TwoSlotLayoutRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 top;
    public final kotlin.jvm.functions.Function2 bottom;
    public final int changed;
    public final int defaults;

    public TwoSlotLayoutRestart(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 top, kotlin.jvm.functions.Function2 bottom, int changed, int defaults) {
        this.modifier = modifier;
        this.top = top;
        this.bottom = bottom;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The slots are passed on as the same lambda objects. The stored flags with bit 0 set
        // force the layout to recompose, while the defaults mask stays as given.
        SelectionLayouts.TwoSlotLayout(this.modifier, this.top, this.bottom, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
