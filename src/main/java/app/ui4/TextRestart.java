/*
 * Holds the modifier, text, packed colour and changed flags of one TextComposables2.Text call, so
 * the Compose runtime can call it back with a Composer and run that call again.
 */
package app.ui4;

/** Restart block of TextComposables2.Text: recomposes it with the arguments it was called with. */
public final class TextRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final long color;
    public final int changed;

    public TextRestart(androidx.compose.ui.Modifier modifier, String text, long color, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Re-enters with the stored flags plus bit 0, so the text recomposes even when its inputs
        // compare equal.
        TextComposables2.Text(this.modifier, this.text, this.color, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
