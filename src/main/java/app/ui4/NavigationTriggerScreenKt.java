package app.ui4;

import app.common.ScreenScaffold;
import app.consent.ContentScreenRestart;
import app.consent.ScreenRestart;
import app.fido.ui.SecondaryScreenLambdas;
import app.navigation.NavigationContent;

public abstract class NavigationTriggerScreenKt {
    public static final void NavigationTrigger(k8.b_2 onNavigationTrigger, u0.o_2 composer, int i) {
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(-1353687573);
        int i2 = i | (composer.h(onNavigationTrigger) ? 4 : 2);
        // The content runs unless bit 0 is clear, bit 1 is set and composer.x() allows skipping.
        if ((i2 & 3) != 2 || !composer.x()) {
            // Only the trigger bits (i2 & 14) are passed on, so the content does not recompute
            // them.
            NavigationTriggerContent(onNavigationTrigger, composer, i2 & 14);
        } else {
            composer.K();
        }
        u0.i0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ScreenRestart(i, 25, onNavigationTrigger);
        }
    }

    public static final void NavigationTriggerContent(k8.b_2 onNavigationTrigger, u0.o_2 composer, int i) {
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(574445432);
        // The trigger bit is computed here only when the caller supplied none ((i & 6) == 0).
        if ((((i & 6) == 0 ? (composer.h(onNavigationTrigger) ? 4 : 2) | i : i) & 3) != 2 || !composer.x()) {
            ScreenScaffold.show(null, SecondaryScreenLambdas.title, SecondaryScreenLambdas.icon,
                    C0.e_2.c(1378299636, new NavigationContent(6, onNavigationTrigger), composer), null, composer, 3504, 17);
        } else {
            composer.K();
        }
        u0.i0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ContentScreenRestart(i, 19, onNavigationTrigger);
        }
    }
}
