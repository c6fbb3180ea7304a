/*
 * Watches the update handler's state flow and runs ForceUpdateEffect once for each new navigation
 * trigger value. The collected State object goes to the effect together with the navigation
 * controller, the loading view model and the handler.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import app.consent.AppStartViewModel;
import app.consent.AppUpdateUiState;
import app.navigation.ForceUpdateEffect;
import appupdate.AppUpdateStateHolder;

/**
 * The start screen's reaction to the in-app update state: whenever the update check publishes a
 * navigation trigger, ForceUpdateEffect resets the loading state or opens the force update screen
 * and clears the trigger.
 */
public final class AppUpdateEffects {
    private AppUpdateEffects() {
    }

    /** Change bits: navController 2/4, appStartLoadingViewModel 16/32, appUpdateHandler 128/256. */
    public static void updateEffects(NavHostController navController, AppStartViewModel appStartLoadingViewModel, AppUpdateStateHolder appUpdateHandler, Composer composer, int changed) {
        composer.startRestartGroup(-1474622610);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changedInstance(navController) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(appStartLoadingViewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(appUpdateHandler) ? 256 : 128;
        }
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State updateState = androidx.compose.runtime.SnapshotStateKt.collectAsState(appUpdateHandler.stateFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // Only the trigger is used as the key, so changes to other fields of the update state
            // recompose this composable without relaunching the effect.
            Object trigger = ((AppUpdateUiState) updateState.getValue()).navigationTrigger;
            composer.startReplaceGroup(-1474610101);
            // The block is rebuilt when the State object or any instance argument differs, but a
            // rebuilt block only runs when the trigger key also changes.
            boolean invalid = composer.changed(updateState) | composer.changedInstance(navController) | composer.changedInstance(appStartLoadingViewModel) | composer.changedInstance(appUpdateHandler);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new ForceUpdateEffect((androidx.compose.runtime.MutableState) updateState, navController, appStartLoadingViewModel, appUpdateHandler, null);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            // Keys are compared by equals, so publishing a trigger equal to the current one does
            // not relaunch the effect. Clearing the trigger is itself a key change, so the effect
            // also runs once with the cleared value.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(trigger, (kotlin.jvm.functions.Function2) effect, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This is the same restart handoff as showUpdateDialog, told apart by the trailing 0.
            scope.updateScope(new app.navigation.SetupContentLambda(navController, appStartLoadingViewModel, appUpdateHandler, changed, 0));
        }
    }
}
