package app.ui4;

/**
 * Restart block of the app/ui4 screens that take only the navigation callback: recomposes the
 * screen of its kind with the same callback and the caller's changed flags (8
 * NavigationTriggerComposables.showNavigationTrigger, 9 AuthNavigation.NavigationRoute,
 * 21 IconRowComposables.showNavigationTrigger, 25 NavigationTriggerScreenKt.NavigationTrigger).
 * Their inner content screens restart through app.consent.ScreenContent. TextComposables2's two
 * screens (14, 15) restart through app.ui4.NavItemRestart.
 */
public final class TriggerScreenRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;

    public TriggerScreenRestart(int changed, int kind, kotlin.jvm.functions.Function1 onNavigationTrigger) {
        this.changed = changed;
        this.kind = kind;
        this.onNavigationTrigger = onNavigationTrigger;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 8:
                NavigationTriggerComposables.showNavigationTrigger(this.onNavigationTrigger, composer, flags);
                break;
            case 9:
                AuthNavigation.NavigationRoute(this.onNavigationTrigger, composer, flags);
                break;
            case 21:
                IconRowComposables.showNavigationTrigger(this.onNavigationTrigger, composer, flags);
                break;
            default:
                NavigationTriggerScreenKt.NavigationTrigger(this.onNavigationTrigger, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
