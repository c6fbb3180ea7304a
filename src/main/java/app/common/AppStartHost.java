package app.common;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.compose.ButtonContent;
import app.consent.AppStartUiState;
import app.consent.AppStartViewModel;
import app.navigation.AppLockSetupEffect;
import app.ui.compose.ObserverOrContent;

public abstract class AppStartHost {
    public abstract View findViewById(int id);

    public static final void AppStartContent(final G2.F_2 navController, final AppStartViewModel appStartLoadingViewModel, u0.o_2 composer, int changed) {
        l8.k.f("navController", navController);
        l8.k.f("appStartLoadingViewModel", appStartLoadingViewModel);
        composer.S(-893060042);
        int first = changed;
        // The composer check runs only when changed leaves both values 2 and 4 clear. Any bits the
        // caller supplied are kept as they are.
        if ((changed & 6) == 0) {
            first |= composer.h(navController) ? 4 : 2;
        }
        if ((48 & changed) == 0) {
            first |= composer.h(appStartLoadingViewModel) ? 32 : 16;
        }
        // 19 masks values 1, 2 and 16, and 18 needs 2 and 16 set and 1 clear.
        if ((first & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            u0.U_2 mutableState = app.ui4.X_2.a(appStartLoadingViewModel.uiState, composer);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.k(B2.f_2.a);
            composer.Q(-1780975232);
            Object remembered = composer.G();
            u0.O_2 obj = u0.l_2.a;
            // Created only when composer.G() returns the u0.l_2.a marker. Unlike the two holders
            // below, nothing else replaces it.
            if (remembered == obj) {
                remembered = u0.d_2.N(lifecycleOwner.getLifecycle().b(), u0.O_2.X);
                composer.a0(remembered);
            }
            u0.U_2 lifecycleState = (u0.U_2) remembered;
            composer.p(false);
            composer.Q(-1780972337);
            // Non-short-circuit | keeps all four composer calls running on every pass.
            boolean invalid = composer.f(mutableState) | composer.h(appStartLoadingViewModel) | composer.h(navController) | composer.h(lifecycleOwner);
            Object fragment = composer.G();
            if (invalid || fragment == obj) {
                ObserverOrContent observable = new ObserverOrContent(lifecycleOwner, appStartLoadingViewModel, mutableState, navController, lifecycleState);
                composer.a0(observable);
                fragment = observable;
            }
            k8.d_2 function2 = (k8.d_2) fragment;
            composer.p(false);
            U2.G_2.a(function2, composer, 0);

            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // loadResult, loadStatus and the lifecycle state are read each time and passed with
            // block to u0.d_2.f.
            Object loadResult = ((AppStartUiState) mutableState.getValue()).loadResult;
            Object loadStatus = ((AppStartUiState) mutableState.getValue()).loadStatus;
            androidx.lifecycle.t_2 currentState = (androidx.lifecycle.t_2) lifecycleState.getValue();
            composer.Q(-1780959800);
            boolean effectInvalid = composer.f(mutableState) | composer.h(appStartLoadingViewModel) | composer.h(context) | composer.h(navController);
            Object effect = composer.G();
            // Same rebuild rule as above, but keyed on context instead of lifecycleOwner.
            if (effectInvalid || effect == obj) {
                AppLockSetupEffect setupEffect = new AppLockSetupEffect(appStartLoadingViewModel, context, navController, mutableState, lifecycleState, null);
                composer.a0(setupEffect);
                effect = setupEffect;
            }
            k8.d_2 block = (k8.d_2) effect;
            composer.p(false);
            u0.d_2.f(loadResult, loadStatus, currentState, block, composer);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            // Receives the caller's changed rather than first.
            scope.d = new ButtonContent(changed, 6, navController, appStartLoadingViewModel);
        }
    }

    public abstract boolean isInitialized();
}
