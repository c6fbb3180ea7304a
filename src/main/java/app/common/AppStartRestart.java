package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import app.behaviour.PushTokenViewModel;
import app.consent.AppStartViewModel;
import appupdate.AppUpdateStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the start screen's effect composables: when a scope is invalidated the
 * composable runs again with the captured arguments and the caller's changed flags, forced to
 * recompose (bit 0). Index 2 is AppStartPreload.preload and 3 AppStartNavigation.navigate (the
 * update composables restart through the first commit's app.navigation.SetupContentLambda).
 */
public final class AppStartRestart implements Function2 {
    public final int index;
    public final NavHostController navController;
    public final AppStartViewModel appStartLoadingViewModel;
    public final AppUpdateStateHolder appUpdateHandler;
    public final PushTokenViewModel pushTokenViewModel;
    public final int changed;

    public AppStartRestart(int index, NavHostController navController, AppStartViewModel appStartLoadingViewModel, AppUpdateStateHolder appUpdateHandler, PushTokenViewModel pushTokenViewModel, int changed) {
        this.index = index;
        this.navController = navController;
        this.appStartLoadingViewModel = appStartLoadingViewModel;
        this.appUpdateHandler = appUpdateHandler;
        this.pushTokenViewModel = pushTokenViewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.index) {
            case 2:
                AppStartPreload.preload(flags, this.navController, this.pushTokenViewModel, this.appStartLoadingViewModel, composer);
                break;
            default:
                AppStartNavigation.navigate(flags, this.navController, this.pushTokenViewModel, this.appStartLoadingViewModel, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
