package app.ui4;

import app.common.ListDetailPane;
import G8.x_2;
import G8.g0_2;

public abstract class AuthNavigation {
    /**
     * The callback slot is always compared. Only bits 1–3 (iF & 14) are handed down.
     */
    public static final void NavigationRoute(kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        int iF;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(1769528652);
        iF = (composer.changedInstance(onNavigationTrigger) ? 4 : 2) | changed;
        // The content is skipped only when bit 0 is clear and the callback is unchanged.
        if ((iF & 3) != 2 || !composer.getSkipping()) {
            NavigationContent(onNavigationTrigger, composer, iF & 14);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new TriggerScreenRestart(changed, 9, onNavigationTrigger));
    }

    public static final void NavigationContent(kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        int iF;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(1812811945);
        // The callback is compared only when the caller left its slot unset.
        if ((changed & 6) == 0) {
            iF = (composer.changedInstance(onNavigationTrigger) ? 4 : 2) | changed;
        } else {
            iF = changed;
        }
        if ((iF & 3) != 2 || !composer.getSkipping()) {
            ListDetailPane.layoutPanes(null, g9.d_2.a, g9.d_2.c, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1974025947, true, new app.consent.B_2(26, onNavigationTrigger), composer, 54), null, composer, 3504, 17);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new app.consent.ScreenContent(changed, 7, onNavigationTrigger));
    }

    /**
     * session must be non-null, because it is dereferenced without a check.
     */
    public static void refreshSession(x_2 session) {
        g0_2 mode = g0_2.NONE;
        session.m();
    }

    /**
     * session must be non-null.
     */
    public static void startSession(x_2 session) {
        g0_2 mode = g0_2.NONE;
        session.j();
    }

    /**
     * session must be non-null.
     */
    public static void endSession(x_2 session) {
        g0_2 mode = g0_2.NONE;
        session.l();
    }
}
