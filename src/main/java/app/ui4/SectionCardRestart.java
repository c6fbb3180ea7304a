/*
 * Holds the arguments of one SectionCard call so that Compose can call it again when its scope is
 * invalidated; invoke replays them with the composer it is handed.
 */
package app.ui4;

/**
 * Restart block of SectionCard.SectionCard: recomposes it with the arguments it was called with.
 */
public final class SectionCardRestart implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String account;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Alignment.Horizontal content;
    public final int changed;
    public final int defaults;

    public SectionCardRestart(String title, String account, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Horizontal content, int changed, int defaults) {
        this.title = title;
        this.account = account;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The low bit marks the call as forced, updateChangedFlags adjusts the saved flags for a
        // restarted call, and defaults goes through unchanged so omitted parameters keep their
        // default values.
        SectionCard.SectionCard(this.title, this.account, this.modifier, this.content, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
