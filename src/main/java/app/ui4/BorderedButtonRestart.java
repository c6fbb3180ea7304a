/*
 * Holds the six values a BorderedButton call received. When the runtime invokes this object with a
 * composer, it calls ButtonComposables.BorderedButton again with those values, so the stored
 * changed flags decide how the rerun is treated rather than the value passed in.
 */
package app.ui4;

/** Restart block of ButtonComposables.BorderedButton: recomposes it with the arguments it was called with. */
public final class BorderedButtonRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.foundation.BorderStroke border;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * The caller's changed bitmask; invoke sets its low bit and passes the result through
     * updateChangedFlags before handing it on.
     */
    public final int changed;

    public BorderedButtonRestart(androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.BorderStroke border,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.border = border;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The runtime's own changed argument is unboxed and dropped; only the stored flags, with
        // the low bit set, reach BorderedButton.
        ButtonComposables.BorderedButton(this.modifier, this.enabled, this.border, this.onClick, this.content, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
