/*
 * Captures a TextLayoutUtils.ClickableLabel call, including its defaults mask, and replays it on
 * the composer the runtime passes to invoke.
 */
package app.ui4;

/** Restart block of TextLayoutUtils.ClickableLabel: recomposes it with the arguments it was called with. */
public final class ClickableLabelRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final kotlin.jvm.functions.Function2 content;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    /**
     * Mask handed to ClickableLabel as its last argument. It is passed back as is, so the rerun
     * sees the same omitted parameters as the first call.
     */
    public final int defaults;

    public ClickableLabelRestart(androidx.compose.ui.Modifier modifier, boolean enabled, long color, kotlin.jvm.functions.Function2 content, String text,
            kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.content = content;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only changed gets the low bit and goes through updateChangedFlags; defaults passes
        // through untouched, and the runtime's own argument is dropped.
        TextLayoutUtils.ClickableLabel(this.modifier, this.enabled, this.color, this.content, this.text, this.onClick,
                (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
