/*
 * Recomposes ListDetailPane.layoutPanes with the modifier, header, body, footer and pane role it
 * was built with. When the scope calls invoke, the stored change flags, with the low bit set, go
 * through updateChangedFlags, and the stored default mask is passed on unchanged.
 */
package app.common;

import androidx.compose.runtime.Composer;

/** Restart block of ListDetailPane.layoutPanes: recomposes it with the arguments it was called with. */
public final class ListDetailPaneRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 body;
    public final kotlin.jvm.functions.Function2 footer;
    public final PaneRole pane;
    public final int changed;
    public final int defaults;

    public ListDetailPaneRestart(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 body, kotlin.jvm.functions.Function2 footer, PaneRole pane, int changed, int defaults) {
        this.modifier = modifier;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.pane = pane;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Passing the stored defaults keeps parameters that the first call left at their defaults
        // defaulted in the replay.
        ListDetailPane.layoutPanes(this.modifier, this.header, this.body, this.footer, this.pane, (Composer) obj,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
