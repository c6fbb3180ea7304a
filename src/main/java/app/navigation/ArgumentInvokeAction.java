package app.navigation;

import app.behaviour.PushTokenViewModel;
import app.common.AppStartNavigation;
import app.common.AppStartPreload;
import app.common.AppStartRouteHelpers;
import app.consent.AppStartViewModel;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three restart callbacks of the start screen's composables with the same
 * parameters: caseId 0 runs AppStartRoute, 1 AppStartPreload.preload, and any other value
 * AppStartNavigation.navigate (those two have their own restart lambda, AppStartRestart, too).
 */
public final class ArgumentInvokeAction implements Function2 {
    public final NavHostController navController;
    public final AppStartViewModel state;
    public final PushTokenViewModel params;
    public final int flags;
    public final int caseId;

    public ArgumentInvokeAction(NavHostController navigationController, AppStartViewModel appStartViewModel, PushTokenViewModel pushTokenViewModel, int n, int n2) {
        this.caseId = n2;
        this.navController = navigationController;
        this.state = appStartViewModel;
        this.params = pushTokenViewModel;
        this.flags = n;
    }

    /**
     * This constructor fixes caseId at 2, so it always reaches the AppStartNavigation call. Note that
     * its parameter order puts params before state.
     */
    public ArgumentInvokeAction(NavHostController navigationController, PushTokenViewModel pushTokenViewModel, AppStartViewModel appStartViewModel, int n) {
        this.caseId = 2;
        this.navController = navigationController;
        this.params = pushTokenViewModel;
        this.state = appStartViewModel;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.caseId;
        Composer integerHolder = (Composer) object;
        ((Integer)object2).intValue();
        switch (n) {
            case 0: {
                // Every branch sets bit 0 of flags before updateChangedFlags, so flags 6 becomes
                // 7.
                AppStartRouteHelpers.AppStartRoute(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.navController, this.params, this.state, integerHolder);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                AppStartPreload.preload(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.navController, this.params, this.state, integerHolder);
                return kotlin.Unit.INSTANCE;
            }
            default:
        }
        AppStartNavigation.navigate(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.navController, this.params, this.state, integerHolder);
        return kotlin.Unit.INSTANCE;
    }
}
