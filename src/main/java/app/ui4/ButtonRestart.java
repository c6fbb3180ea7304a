/*
 * Replays a ButtonComposables.Button call. The fields keep that call's modifier, enabled state,
 * colour, click handler, content and changed flags, and invoke passes them back with the composer
 * the runtime supplies.
 */
package app.ui4;

/** Restart block of ButtonComposables.Button: recomposes it with the arguments it was called with. */
public final class ButtonRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * The colour as a packed long, handed back to Button unchanged.
     */
    public final long color;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;

    public ButtonRestart(androidx.compose.ui.Modifier modifier, boolean enabled, long color, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function2 content, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The runtime's changed argument is ignored; the stored flags, with the low bit set, go
        // through updateChangedFlags instead.
        ButtonComposables.Button(this.modifier, this.enabled, this.color, this.onClick, this.content, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
