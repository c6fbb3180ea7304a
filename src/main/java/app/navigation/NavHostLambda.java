package app.navigation;

import app.behaviour.PushTokenViewModel;
import app.consent.AppStartViewModel;
import appupdate.AppUpdateStateHolder;

import app.ui4.ErrorScreens;

import app.common.AppStartScreens;

/**
 * kind selects the target screen. The untyped fields hold different types per kind, and h casts
 * them back by kind. Each constructor must store what its branch casts.
 */
public final class NavHostLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object host;
    public final Object navController;
    public final Object viewModel;
    public final Object extra;
    public final String route;
    public final Object callback;

    /**
     * The trailing int is not stored.
     */
    public NavHostLambda(androidx.compose.ui.Modifier navHost, androidx.navigation.NavHostController mapView, PushTokenViewModel pushTokenViewModel, AppStartViewModel appStartViewModel, String str, AppUpdateStateHolder fingerprintViewBinding, int i) {
        this.host = navHost;
        this.navController = mapView;
        this.viewModel = pushTokenViewModel;
        this.extra = appStartViewModel;
        this.route = str;
        this.callback = fingerprintViewBinding;
        this.kind = 0;
    }

    /**
     * For kind 1, navController, viewModel and extra hold the three later strings, in that order.
     */
    public NavHostLambda(androidx.compose.ui.graphics.painter.Painter errorHost, String str, String str2, String str3, String str4, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 1;
        this.host = errorHost;
        this.route = str;
        this.navController = str2;
        this.viewModel = str3;
        this.extra = str4;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer integerHolder = (androidx.compose.runtime.Composer) obj;
                // The final argument is a fixed value, 1 here and 24577 in the other branch.
                // Change it only together with the callee.
                AppStartScreens.AppStartContent((androidx.compose.ui.Modifier) this.host, (androidx.navigation.NavHostController) this.navController, (PushTokenViewModel) this.viewModel, (AppStartViewModel) this.extra, this.route, (AppUpdateStateHolder) this.callback, integerHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer integerHolder2 = (androidx.compose.runtime.Composer) obj;
                ErrorScreens.ErrorTypeContent((androidx.compose.ui.graphics.painter.Painter) this.host, this.route, (String) this.navController, (String) this.viewModel, (String) this.extra, (kotlin.jvm.functions.Function0) this.callback, integerHolder2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return kotlin.Unit.INSTANCE;
        }
    }
}
