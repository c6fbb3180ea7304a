/*
 * The fields are fixed at construction and read only by invoke, which discards the changed value
 * the runtime supplies and rebuilds the flags from the stored ones instead.
 */
package app.compose;

import app.ui4.StartScreens;

/**
 * Restart block of StartScreens.StatusText: recomposes it with the arguments, changed flags and
 * defaults mask it was called with.
 */
public final class StatusTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int textAlign;
    public final int changed;
    public final int defaults;

    public StatusTextLambda(String text, androidx.compose.ui.Modifier modifier, long color, int textAlign, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textAlign = textAlign;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // OR-ing 1 sets bit 0, which makes the replayed StatusText recompose instead of skipping;
        // defaults passes through unchanged, so parameters left defaulted in the first call stay
        // defaulted.
        StartScreens.StatusText(this.text, this.modifier, this.color, this.textAlign, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
