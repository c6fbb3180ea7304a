/*
 * Captures the code, the handler and the flags of one NavigationBar call. Compose keeps it for
 * that scope and calls it on recomposition, which runs NavigationBar again with the same values.
 */
package app.ui4;

/** Restart block of NavigationComposables.NavigationBar: recomposes it with the arguments it was called with. */
public final class HandoutQrBarRestart implements kotlin.jvm.functions.Function2 {
    public final String code;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;
    public final int changed;

    public HandoutQrBarRestart(String code, kotlin.jvm.functions.Function1 onNavigationTrigger, int changed) {
        this.code = code;
        this.onNavigationTrigger = onNavigationTrigger;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // ORing 1 into the stored flags stops the rerun from skipping, and the flags Compose
        // passes are cast but play no part.
        NavigationComposables.NavigationBar(this.code, this.onNavigationTrigger, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
