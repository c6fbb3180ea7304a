/*
 * Captures the view model, the handler and the flags of one NavigationScreen call. Compose calls
 * it when that scope must recompose, so the screen runs again against the same
 * BleDocumentViewModel instance.
 */
package app.ui4;

/** Restart block of NavigationComposables.NavigationScreen: recomposes it with the arguments it was called with. */
public final class HandoutQrScreenRestart implements kotlin.jvm.functions.Function2 {
    /**
     * These are the flags of the first call, and invoke adds bit 0 to them so the rerun does not
     * skip.
     */
    public final int changed;
    public final app.handout.BleDocumentViewModel viewModel;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;

    public HandoutQrScreenRestart(int changed, app.handout.BleDocumentViewModel viewModel, kotlin.jvm.functions.Function1 onNavigationTrigger) {
        this.changed = changed;
        this.viewModel = viewModel;
        this.onNavigationTrigger = onNavigationTrigger;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        NavigationComposables.NavigationScreen(this.viewModel, this.onNavigationTrigger, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
