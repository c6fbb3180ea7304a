/*
 * Connects app start to the lifecycle and to navigation. AppStartContent collects the view model's
 * uiState and keeps the lifecycle's current state in a remembered MutableState. It passes both,
 * with navController, to two remembered function objects. An ObserverOrContent goes to
 * OnLifecycleEvent, and an AppLockSetupEffect runs in a LaunchedEffect keyed on the app-lock setup
 * state, the lock state and the lifecycle state. Subclasses supply findViewById and isInitialized,
 * and AppStartContent calls neither.
 */
package app.common;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.consent.AppStartLoadingUiState;
import app.consent.AppStartViewModel;
import app.navigation.AppLockSetupEffect;
import app.ui.compose.ObserverOrContent;

public abstract class AppStartHost {
    public abstract View findViewById(int id);

    /**
     * Composable entry point. Both checks below throw if navController or appStartLoadingViewModel
     * is null, and changed carries the caller's per-parameter change bits.
     */
    public static final void AppStartContent(final androidx.navigation.NavHostController navController, final AppStartViewModel appStartLoadingViewModel, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appStartLoadingViewModel, "appStartLoadingViewModel");
        composer.startRestartGroup(-893060042);
        int first = changed;
        // A slot is filled only when the caller left it at zero. With changed = 0 and neither
        // argument changed, navController adds 2 and the view model adds 16, giving first = 18.
        if ((changed & 6) == 0) {
            first |= composer.changedInstance(navController) ? 4 : 2;
        }
        if ((48 & changed) == 0) {
            first |= composer.changedInstance(appStartLoadingViewModel) ? 32 : 16;
        }
        // 18 masked with 19 stays 18, so that case may skip. If navController changed it adds 4
        // instead, 20 & 19 = 16, and the body runs.
        if ((first & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading this State's value later in the body subscribes the composition to each new
            // uiState emission.
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(appStartLoadingViewModel.uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(-1780975232);
            Object remembered = composer.rememberedValue();
            Object obj = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Created only when composer.rememberedValue() returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker. Unlike the two holders
            // below, nothing else replaces it.
            if (remembered == obj) {
                // With the structural equality policy, writing an equal Lifecycle.State does not
                // invalidate readers.
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(lifecycleOwner.getLifecycle().getCurrentState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState lifecycleState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1780972337);
            // Plain | rather than || makes every changed call run on each composition, so the
            // remembered comparison values keep their order.
            boolean invalid = composer.changed(mutableState) | composer.changedInstance(appStartLoadingViewModel) | composer.changedInstance(navController) | composer.changedInstance(lifecycleOwner);
            Object fragment = composer.rememberedValue();
            if (invalid || fragment == obj) {
                ObserverOrContent observable = new ObserverOrContent(lifecycleOwner, appStartLoadingViewModel, mutableState, navController, lifecycleState);
                composer.updateRememberedValue(observable);
                fragment = observable;
            }
            kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) fragment;
            composer.endReplaceGroup();
            AppStartLifecycleEventsKt.OnLifecycleEvent(function2, composer, 0);

            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // loadResult, loadStatus and the lifecycle state are read each time and passed with
            // block to androidx.compose.runtime.EffectsKt.LaunchedEffect.
            Object loadResult = ((AppStartLoadingUiState) mutableState.getValue()).appLockSetupState;
            Object loadStatus = ((AppStartLoadingUiState) mutableState.getValue()).lockState;
            androidx.lifecycle.Lifecycle.State currentState = (androidx.lifecycle.Lifecycle.State) lifecycleState.getValue();
            composer.startReplaceGroup(-1780959800);
            // Unlike the observer's keys above, these include the context and leave out
            // lifecycleOwner.
            boolean effectInvalid = composer.changed(mutableState) | composer.changedInstance(appStartLoadingViewModel) | composer.changedInstance(context) | composer.changedInstance(navController);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == obj) {
                AppLockSetupEffect setupEffect = new AppLockSetupEffect(appStartLoadingViewModel, context, navController, mutableState, lifecycleState, null);
                composer.updateRememberedValue(setupEffect);
                effect = setupEffect;
            }
            kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) effect;
            composer.endReplaceGroup();
            // LaunchedEffect starts the block on first composition. It cancels and restarts the
            // block whenever any of the three keys differs by equals from the previous
            // composition.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(loadResult, loadStatus, currentState, block, composer, 0);
        }
        // A non-null scope gets a restart lambda holding the original changed and both arguments,
        // so Compose can rerun AppStartContent on its own.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppStartHostRestart(changed, navController, appStartLoadingViewModel));
        }
    }

    public abstract boolean isInitialized();
}
