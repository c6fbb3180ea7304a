/*
 * Provides a screen that hands a navigation callback to ListDetailPane.layoutPanes, along with
 * three single-step builders for UTC offset formats. showNavigationTrigger checks the callback's
 * identity against the $changed flags and either skips or calls showNavigationTriggerContent. That
 * function passes two fixed row specs and a remembered composable lambda holding the callback.
 * Both functions register restart lambdas so Compose can run them again with the same callback.
 * Each offset helper adds one unpadded field to the builder it receives and returns nothing.
 */
package app.ui4;

import kotlin.jvm.internal.Intrinsics;
import app.common.ListDetailPane;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import ui.screens.ComposableSingletonsA;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

public abstract class NavigationTriggerComposables {

    public static final void showNavigationTrigger(Function1 onNavigationTrigger, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        $composer.startRestartGroup(1531133242);
        int $dirty = $changed | ($composer.changedInstance(onNavigationTrigger) ? 4 : 2);
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            // Only slot 0's bits (mask 14) reach the content function; the force bit 0 is dropped.
            showNavigationTriggerContent(onNavigationTrigger, $composer, $dirty & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope currentsArrayHandling = $composer.endRestartGroup();
        if (currentsArrayHandling != null) {
            currentsArrayHandling.updateScope(new TriggerScreenRestart($changed, 8, onNavigationTrigger));
        }
    }

    public static final void showNavigationTriggerContent(Function1 onNavigationTrigger, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        $composer.startRestartGroup(1521808777);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(onNavigationTrigger) ? 4 : 2;
        }
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            // The lambda is remembered under a fixed key, so recomposition keeps one instance that
            // holds the callback.
            ListDetailPane.layoutPanes(null, ComposableSingletonsA.SPEC_ROW_FIRST, ComposableSingletonsA.SPEC_ROW_THIRD, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2029938181, true, new TriggerPageContent(24, onNavigationTrigger), $composer, 54), null, $composer, 3504, 17);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope currentsArrayHandling = $composer.endRestartGroup();
        if (currentsArrayHandling != null) {
            currentsArrayHandling.updateScope(new NavScreenRestart($changed, 6, onNavigationTrigger));
        }
    }

    // kotlinx-datetime's unpadded UTC-offset format steps (G8 is kotlinx.datetime.format), which R8
    // moved here; nothing in the app calls them. Which step each obfuscated call was is read from the
    // interface's declaration order (offsetHours, offsetMinutesOfHour, offsetSecondsOfMinute = j, l, m).
    public static void resetSession(DateTimeFormatBuilder.WithUtcOffset session) {
        // Adds the offset's seconds-of-minute field without padding, so 5 prints as 5 rather than
        // 05.
        Padding mode = Padding.NONE;
        session.offsetSecondsOfMinute(mode);
    }

    /**
     * Adds the offset hours field without padding to the builder passed in.
     */
    public static void closeSession(DateTimeFormatBuilder.WithUtcOffset session) {
        Padding mode = Padding.NONE;
        session.offsetHours(mode);
    }

    /**
     * Adds the offset's minutes-of-hour field without padding.
     */
    public static void finishSession(DateTimeFormatBuilder.WithUtcOffset session) {
        Padding mode = Padding.NONE;
        session.offsetMinutesOfHour(mode);
    }
}
