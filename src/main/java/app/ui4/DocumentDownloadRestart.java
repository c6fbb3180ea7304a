/*
 * Captures the arguments of either DocumentScreens.NavigationHost or DocumentScreens.SceneDialog
 * and replays that call when Compose restarts the group. Only a non-null onNavigationTrigger
 * selects NavigationHost. SceneDialog stores nulls for the first three fields.
 */
package app.ui4;

/**
 * Restart block of DocumentScreens: recomposes NavigationHost (when built with its view
 * model) or SceneDialog (when built with the loading content) with the caller's changed flags.
 */
public final class DocumentDownloadRestart implements kotlin.jvm.functions.Function2 {
    public final app.cards.LoadingDocumentsViewModel viewModel;
    public final app.cards.DocumentsUseCase useCase;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;
    public final app.cards.LoadingDocumentContent loading;
    public final int changed;

    public DocumentDownloadRestart(app.cards.LoadingDocumentsViewModel viewModel, app.cards.DocumentsUseCase useCase, kotlin.jvm.functions.Function1 onNavigationTrigger,
            app.cards.LoadingDocumentContent loading, int changed) {
        this.viewModel = viewModel;
        this.useCase = useCase;
        this.onNavigationTrigger = onNavigationTrigger;
        this.loading = loading;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 forces recomposition. The flags Compose passes to invoke are unboxed and ignored
        // in favour of the captured ones.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // NavigationHost rejects a null onNavigationTrigger, so a non-null value reliably marks an
        // instance it built.
        if (this.onNavigationTrigger != null) {
            DocumentScreens.NavigationHost(this.viewModel, this.useCase, this.onNavigationTrigger, composer, flags);
        } else {
            DocumentScreens.SceneDialog(this.loading, composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
