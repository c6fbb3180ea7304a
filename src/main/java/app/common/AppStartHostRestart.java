package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import app.consent.AppStartViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppStartHost.AppStartContent: when its scope is invalidated the composable runs
 * again with the captured arguments and the caller's changed flags, forced to recompose (bit 0).
 * R8 had merged this case (index 6) into app.sdk.internal.ActionHandler with the restarts of the
 * camera permission, QR code and settings screens.
 */
public final class AppStartHostRestart implements Function2 {
    public final int changed;
    public final NavHostController navController;
    public final AppStartViewModel appStartLoadingViewModel;

    public AppStartHostRestart(int changed, NavHostController navController, AppStartViewModel appStartLoadingViewModel) {
        this.changed = changed;
        this.navController = navController;
        this.appStartLoadingViewModel = appStartLoadingViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        AppStartHost.AppStartContent(this.navController, this.appStartLoadingViewModel, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
