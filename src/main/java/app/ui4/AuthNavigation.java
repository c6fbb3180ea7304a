/*
 * Passes a navigation callback from a route composable down to a list/detail pane layout. It also
 * holds three helpers that each add one unpadded UTC-offset field to a kotlinx-datetime format
 * builder. NavigationRoute always composes NavigationContent and forwards the callback's change
 * bits, so the callback is compared only once per pass. Each composable registers a restart lambda
 * that holds its own arguments.
 */
package app.ui4;

import app.common.ListDetailPane;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;
import ui.screens.ComposableSingletonsB;

public abstract class AuthNavigation {
    public static final void NavigationRoute(kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        int iF;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(1769528652);
        // The callback's slot becomes 4 if its instance differs from the last pass, otherwise 2;
        // the caller's other bits are kept.
        iF = (composer.changedInstance(onNavigationTrigger) ? 4 : 2) | changed;
        // The body runs unless the slot is exactly unchanged (2) with no force bit set and the
        // composer is skipping.
        if ((iF & 3) != 2 || !composer.getSkipping()) {
            // iF & 14 keeps only the callback slot, which is never zero here, so NavigationContent
            // uses it instead of comparing the instance again.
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
        if ((changed & 6) == 0) {
            iF = (composer.changedInstance(onNavigationTrigger) ? 4 : 2) | changed;
        } else {
            iF = changed;
        }
        if ((iF & 3) != 2 || !composer.getSkipping()) {
            // Arguments one and five are null and left to defaults (17 = 1 + 16); the callback
            // reaches the layout only through the remembered lambda.
            ListDetailPane.layoutPanes(null, ComposableSingletonsB.SPEC_SECTION_FIRST, ComposableSingletonsB.SPEC_SECTION_THIRD, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1974025947, true, new TriggerPageContent(26, onNavigationTrigger), composer, 54), null, composer, 3504, 17);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new NavScreenRestart(changed, 7, onNavigationTrigger));
    }

    // kotlinx-datetime's unpadded UTC-offset format steps (G8 is kotlinx.datetime.format), which R8
    // moved here; nothing in the app calls them. Which step each obfuscated call was is read from the
    // interface's declaration order (offsetHours, offsetMinutesOfHour, offsetSecondsOfMinute = j, l, m).
    public static void refreshSession(DateTimeFormatBuilder.WithUtcOffset session) {
        // Appends seconds of minute unpadded; startSession appends hours and endSession appends
        // minutes of hour the same way.
        Padding mode = Padding.NONE;
        session.offsetSecondsOfMinute(mode);
    }

    public static void startSession(DateTimeFormatBuilder.WithUtcOffset session) {
        Padding mode = Padding.NONE;
        session.offsetHours(mode);
    }

    public static void endSession(DateTimeFormatBuilder.WithUtcOffset session) {
        Padding mode = Padding.NONE;
        session.offsetMinutesOfHour(mode);
    }
}
