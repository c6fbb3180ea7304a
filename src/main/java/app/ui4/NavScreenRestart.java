/*
 * Restarts one of several screens that take only a navigation callback, as Compose asks when a
 * screen's scope must run again. Each instance holds the caller's changed flags, a kind number and
 * the callback. On invoke it rebuilds the flags and calls the screen that matches its kind.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * Restart blocks of the screens that take only the navigation callback, split out of the merged
 * TriggerScreenRestart (21, 25) and app.consent.ScreenContent (6, 7, 16, 19) so these screens do not
 * wait on the others those serve; the kinds keep their numbers: 6
 * NavigationTriggerComposables.showNavigationTriggerContent, 7 AuthNavigation.NavigationContent, 16
 * IconRowComposables.showNavigationTriggerContent, 19 NavigationTriggerScreenKt.NavigationTriggerContent,
 * 21 IconRowComposables.showNavigationTrigger, 25 NavigationTriggerScreenKt.NavigationTrigger.
 */
public final class NavScreenRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    /**
     * Selects the screen to recompose. The switch below handles kinds 6, 7, 16, 19 and 21
     * explicitly.
     */
    public final int kind;
    /**
     * Handed unchanged to the restarted screen, so that screen keeps the same handler it had
     * before.
     */
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;

    public NavScreenRestart(int changed, int kind, kotlin.jvm.functions.Function1 onNavigationTrigger) {
        this.changed = changed;
        this.kind = kind;
        this.onNavigationTrigger = onNavigationTrigger;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 sets the low force bit of the changed flags, so the screen runs again
        // instead of being skipped. updateChangedFlags then adjusts the flags for this new call.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 6:
                NavigationTriggerComposables.showNavigationTriggerContent(this.onNavigationTrigger, composer, flags);
                break;
            case 7:
                AuthNavigation.NavigationContent(this.onNavigationTrigger, composer, flags);
                break;
            case 16:
                IconRowComposables.showNavigationTriggerContent(this.onNavigationTrigger, composer, flags);
                break;
            case 19:
                NavigationTriggerScreenKt.NavigationTriggerContent(this.onNavigationTrigger, composer, flags);
                break;
            case 21:
                IconRowComposables.showNavigationTrigger(this.onNavigationTrigger, composer, flags);
                break;
            // Kind 25 and any number not matched above land here, so all of them recompose
            // NavigationTrigger.
            default:
                NavigationTriggerScreenKt.NavigationTrigger(this.onNavigationTrigger, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
