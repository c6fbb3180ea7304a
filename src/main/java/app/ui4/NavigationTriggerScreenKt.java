/*
 * NavigationTrigger computes a change flag for its callback and either skips or calls
 * NavigationTriggerContent. That function lays out a ListDetailPane with title and icon from
 * SetupPasswordInfoLambdas and a remembered content lambda built around the callback. Both
 * register restart scopes holding i and the callback.
 */
package app.ui4;

import app.common.ListDetailPane;
import app.ui4.SetupPasswordInfoLambdas;
import app.navigation.NavigationContent;

public abstract class NavigationTriggerScreenKt {
    public static final void NavigationTrigger(kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(-1353687573);
        // Composer is asked about the callback on every call here, giving 4 if changed and 2 if
        // not, even when i already holds those bits.
        int i2 = i | (composer.changedInstance(onNavigationTrigger) ? 4 : 2);
        // The content runs unless bit 0 is clear, bit 1 is set and composer.getSkipping() allows skipping.
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            // i2 & 14 passes only the callback bits, and since bit 1 or 2 is set,
            // NavigationTriggerContent sees (i & 6) != 0 and reuses them without asking composer
            // again.
            NavigationTriggerContent(onNavigationTrigger, composer, i2 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NavScreenRestart(i, 25, onNavigationTrigger));
        }
    }

    public static final void NavigationTriggerContent(kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(574445432);
        if ((((i & 6) == 0 ? (composer.changedInstance(onNavigationTrigger) ? 4 : 2) | i : i) & 3) != 2 || !composer.getSkipping()) {
            ListDetailPane.layoutPanes(null, (kotlin.jvm.functions.Function2) SetupPasswordInfoLambdas.title, (kotlin.jvm.functions.Function2) SetupPasswordInfoLambdas.icon,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1378299636, true, new NavigationContent(6, onNavigationTrigger), composer, 54), null, composer, 3504, 17);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NavScreenRestart(i, 19, onNavigationTrigger));
        }
    }
}
