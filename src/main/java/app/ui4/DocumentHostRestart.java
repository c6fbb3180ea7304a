package app.ui4;

/**
 * Restart block of ComposeResourceUtils.NavigationTriggerHost (the document details host): recomposes
 * it with the arguments it was called with. Split out of the merged app.ui.compose.ButtonFunction2
 * (its kind 2) so that the host does not wait on the other kinds.
 */
public final class DocumentHostRestart implements kotlin.jvm.functions.Function2 {
    public final String cardId;
    public final String cardType;
    public final app.cards.DocumentDetailsViewModel viewModel;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;
    public final int changed;

    public DocumentHostRestart(String cardId, String cardType, app.cards.DocumentDetailsViewModel viewModel,
            kotlin.jvm.functions.Function1 onNavigationTrigger, int changed) {
        this.cardId = cardId;
        this.cardType = cardType;
        this.viewModel = viewModel;
        this.onNavigationTrigger = onNavigationTrigger;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ComposeResourceUtils.NavigationTriggerHost(this.cardId, this.cardType, this.viewModel, this.onNavigationTrigger,
                (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
