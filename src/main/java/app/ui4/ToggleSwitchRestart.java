/*
 * Captures every argument of one ToggleComposables.ToggleSwitch call (the enabled flag, current
 * value, change callback, label slot, error flag, keyboard actions, IME action, single-line flag
 * and modifier) plus its changed and defaults masks, so the Compose runtime can call it back to
 * run that call again.
 */
package app.ui4;

/**
 * Restart block of ToggleComposables.ToggleSwitch: recomposes it with the arguments it was called
 * with.
 */
public final class ToggleSwitchRestart implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final String value;
    /**
     * Kept as captured, so a rerun hands ToggleSwitch the same callback instance as the original
     * call.
     */
    public final kotlin.jvm.functions.Function1 onValueChanged;
    public final kotlin.jvm.functions.Function2 label;
    public final boolean isError;
    public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
    public final int imeAction;
    public final boolean singleLine;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    public ToggleSwitchRestart(boolean enabled, String value, kotlin.jvm.functions.Function1 onValueChanged, kotlin.jvm.functions.Function2 label,
            boolean isError, androidx.compose.foundation.text.KeyboardActions keyboardActions, int imeAction, boolean singleLine,
            androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.enabled = enabled;
        this.value = value;
        this.onValueChanged = onValueChanged;
        this.label = label;
        this.isError = isError;
        this.keyboardActions = keyboardActions;
        this.imeAction = imeAction;
        this.singleLine = singleLine;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Arguments go back in the order the constructor took them. The Composer and the flags
        // with bit 0 set come after the modifier, and the defaults mask comes last.
        ToggleComposables.ToggleSwitch(this.enabled, this.value, this.onValueChanged, this.label, this.isError, this.keyboardActions,
                this.imeAction, this.singleLine, this.modifier, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
