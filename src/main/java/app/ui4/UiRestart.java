/*
 * Captures the kind, one argument and the changed flags of a one-argument composable call; invoke
 * casts the argument to the type that the chosen function takes and reruns that function.
 */
package app.ui4;

/**
 * Restart block of the one-argument app/ui4 composables: recomposes the function of its kind with
 * the argument and changed flags it was called with (10 NavigationScreens.SceneDialog,
 * 12 StartScreens.PrimaryActions, 13 LoadingPage.StateContent).
 */
public final class UiRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    /**
     * Stored untyped. Its type must match the kind: LoadingDocumentContent for 10, Function0 for
     * 12, LoadingState otherwise. A non-null argument of another type makes the cast in invoke
     * throw ClassCastException.
     */
    public final Object argument;

    public UiRestart(int changed, int kind, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 10:
                NavigationScreens.SceneDialog((app.cards.LoadingDocumentContent) this.argument, composer, flags);
                break;
            case 12:
                StartScreens.PrimaryActions((kotlin.jvm.functions.Function0) this.argument, composer, flags);
                break;
            // Every kind other than 10 and 12 lands here, so 13 and any unlisted kind go to
            // LoadingPage.StateContent.
            default:
                LoadingPage.StateContent((app.error2.LoadingState) this.argument, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
