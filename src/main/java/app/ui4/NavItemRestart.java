package app.ui4;

/**
 * Restart block of TextComposables2's navigation-callback screens (14 NavigationItem, 15 NavigationIcon):
 * recomposes the screen of its kind with the same callback and the caller's changed flags. Split out of
 * TriggerScreenRestart so that the screens it restarts do not wait on TextComposables2.
 */
public final class NavItemRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;

    public NavItemRestart(int changed, int kind, kotlin.jvm.functions.Function1 onNavigationTrigger) {
        this.changed = changed;
        this.kind = kind;
        this.onNavigationTrigger = onNavigationTrigger;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 14) {
            TextComposables2.NavigationItem(this.onNavigationTrigger, composer, flags);
        } else {
            TextComposables2.NavigationIcon(this.onNavigationTrigger, composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
