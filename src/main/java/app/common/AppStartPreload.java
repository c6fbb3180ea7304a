/*
 * Starts one coroutine that copies the SDK's device state into the push token view model and keeps
 * it running while this composable stays in the composition. It is restarted only when a different
 * view model arrives. The navigation controller and loading view model do none of the work; they
 * are carried only so the restart lambda can call preload again with the same arguments.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavHostController;

import app.behaviour.PushTokenViewModel;
import app.consent.AppStartViewModel;

import kotlin.coroutines.Continuation;

/**
 * Part of the start screen that runs before routing: while the start screen is shown, the push
 * token view model's device state follows the SDK's user state (AppStartFlowsKt.feedDeviceState),
 * which AppStartRoute and AppStartNavigation read.
 */
public final class AppStartPreload {
    private AppStartPreload() {
    }

    /** Change bits: navController 2/4, pushTokenViewModel 16/32, appStartLoadingViewModel 128/256. */
    public static void preload(int changed, NavHostController navController, final PushTokenViewModel pushTokenViewModel, AppStartViewModel appStartLoadingViewModel, Composer composer) {
        composer.startRestartGroup(-1102454733);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changedInstance(navController) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(pushTokenViewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(appStartLoadingViewModel) ? 256 : 128;
        }
        // If the caller's flags are unchanged, each argument reports "same" (2, 16, 128), so flags
        // & 147 is 146 and a skipping composer keeps the last result. A new pushTokenViewModel
        // sets 32 instead of 16 (giving 130), and a forced restart sets bit 0 (giving 147), so in
        // both cases the body runs.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1102449082);
            boolean invalid = composer.changedInstance(pushTokenViewModel);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> AppStartFlowsKt.feedDeviceState(pushTokenViewModel, (Continuation) continuation);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(pushTokenViewModel, (kotlin.jvm.functions.Function2) effect, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppStartRestart(2, navController, appStartLoadingViewModel, null, pushTokenViewModel, changed));
        }
    }
}
