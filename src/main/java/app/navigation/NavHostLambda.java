package app.navigation;

import app.behaviour.PushTokenViewModel;
import app.consent.AppStartViewModel;
import app.core.FingerprintViewBinding;

import app.ui4.ErrorScreens;

import app.common.AppStartScreens;

/**
 * kind selects the target screen. The untyped fields hold different types per kind, and h casts
 * them back by kind. Each constructor must store what its branch casts.
 */
public final class NavHostLambda implements k8.d_2 {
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
    public NavHostLambda(G0.o_2 navHost, G2.F_2 mapView, PushTokenViewModel pushTokenViewModel, AppStartViewModel appStartViewModel, String str, FingerprintViewBinding fingerprintViewBinding, int i) {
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
    public NavHostLambda(R0.b_2 errorHost, String str, String str2, String str3, String str4, k8.a_2 function0, int i) {
        this.kind = 1;
        this.host = errorHost;
        this.route = str;
        this.navController = str2;
        this.viewModel = str3;
        this.extra = str4;
        this.callback = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                u0.o_2 integerHolder = (u0.o_2) obj;
                // The final argument is a fixed value, 1 here and 24577 in the other branch.
                // Change it only together with the callee.
                AppStartScreens.AppStartContent((G0.o_2) this.host, (G2.F_2) this.navController, (PushTokenViewModel) this.viewModel, (AppStartViewModel) this.extra, this.route, (FingerprintViewBinding) this.callback, integerHolder, u0.d_2.Y(1));
                return X7.A_2.a;
            default:
                u0.o_2 integerHolder2 = (u0.o_2) obj;
                ErrorScreens.ErrorTypeContent((R0.b_2) this.host, this.route, (String) this.navController, (String) this.viewModel, (String) this.extra, (k8.a_2) this.callback, integerHolder2, u0.d_2.Y(24577));
                return X7.A_2.a;
        }
    }
}
