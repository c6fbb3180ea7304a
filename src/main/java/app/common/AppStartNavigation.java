package app.common;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;

import app.behaviour.PushTokenViewModel;
import app.consent.AppStartLoadingUiState;
import app.consent.AppStartViewModel;
import app.navigation.StartupRouter;

import kotlin.coroutines.Continuation;

/**
 * Routes the start screen on by the user's state: each time the loading state (start done, root
 * detection, app lock setup) or the device state changes, or app_start_loading is the current screen
 * again, StartupRouter picks the next screen (registration, setup, app lock setup, dashboard, or an
 * error), and a deep link the activity was opened with is handled once the start is done and routed.
 * Nothing happens before the device state is known.
 */
public final class AppStartNavigation {
    private AppStartNavigation() {
    }

    /** Change bits: navController 2/4, appStartLoadingViewModel 16/32, pushTokenViewModel 128/256. */
    public static void navigate(int changed, final NavHostController navController, final PushTokenViewModel pushTokenViewModel, AppStartViewModel appStartLoadingViewModel, Composer composer) {
        composer.startRestartGroup(1569530918);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changedInstance(navController) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(appStartLoadingViewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(pushTokenViewModel) ? 256 : 128;
        }
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(appStartLoadingViewModel.uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            final State deviceState = androidx.compose.runtime.SnapshotStateKt.collectAsState(pushTokenViewModel.getDeviceStateView(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            composer.startReplaceGroup(1569540202);
            Object steps = composer.rememberedValue();
            if (steps == Composer.Companion.getEmpty()) {
                steps = AppStartFlowsKt.setupStepsFlow();
                composer.updateRememberedValue(steps);
            }
            composer.endReplaceGroup();
            final State setupSteps = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) steps, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The start routes from app_start_loading, to which the language picker of a fresh install exits: while the
            // picker shows, a pick that finishes the start does not route yet (its exit would land above the route); it
            // routes once the picker has gone, and anew each time app_start_loading is the current screen again (the setup's
            // network error goes back to it). Other route changes do not route anew (the routed screens would be pushed again
            // over the screens they lead to).
            androidx.navigation.NavBackStackEntry entry = androidx.navigation.compose.NavHostControllerKt.currentBackStackEntryAsState(navController, composer, 0).getValue();
            final String route = entry == null ? null : entry.getDestination().getRoute();
            final boolean picking = route != null && route.startsWith("language_picker");
            composer.startReplaceGroup(1569544606);
            Object shown = composer.rememberedValue();
            if (shown == Composer.Companion.getEmpty()) {
                shown = new int[]{0, 0};
                composer.updateRememberedValue(shown);
            }
            composer.endReplaceGroup();
            // [0] counts the times app_start_loading came up (before the NavHost shows a screen, its start counts as shown),
            // [1] is 1 while it is up.
            final int[] loadingShown = (int[]) shown;
            final int loading = route == null || route.equals("app_start_loading") ? 1 : 0;
            if (loading > loadingShown[1]) loadingShown[0]++;
            loadingShown[1] = loading;
            final AppStartLoadingUiState state = (AppStartLoadingUiState) uiState.getValue();
            Object device = deviceState.getValue();
            composer.startReplaceGroup(1569548911);
            boolean invalid = composer.changed(state) | composer.changed(device) | composer.changed(picking) | composer.changedInstance(navController) | composer.changedInstance(pushTokenViewModel) | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                    if (deviceState.getValue() == null || state.appLockSetupState == null || picking) {
                        return kotlin.Unit.INSTANCE;
                    }
                    return AppStartFlowsKt.routeStart(new StartupRouter(state.showRootDetection, state.appStartDone, state.appLockSetupState, context, navController, deviceState, pushTokenViewModel, setupSteps), state.appStartDone, appStartLoadingViewModel, (Continuation) continuation);
                };
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(new Object[]{Boolean.valueOf(state.appStartDone), state.appLockSetupState, device, Boolean.valueOf(picking), Integer.valueOf(loadingShown[0])}, (kotlin.jvm.functions.Function2) effect, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppStartRestart(3, navController, appStartLoadingViewModel, null, pushTokenViewModel, changed));
        }
    }
}
