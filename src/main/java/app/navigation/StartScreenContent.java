package app.navigation;

import android.content.Context;

import app.profile.state.ActionHandler;

import app.common.CommonComposables;

import app.core.FingerprintViewBinding;

public final class StartScreenContent implements k8.f_2 {
    public final Context context;
    public final G2.F_2 navController;
    public final FingerprintViewBinding updateChecker;

    public StartScreenContent(Context context, G2.F_2 mapView, FingerprintViewBinding fingerprintViewBinding) {
        this.context = context;
        this.navController = mapView;
        this.updateChecker = fingerprintViewBinding;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        X.k composableScope = (X.k) obj;
        G2.k navBackStackEntry = (G2.k) obj2;
        u0.o_2 integerHolder = (u0.o_2) obj3;
        X.c_2.x((Number) obj4, composableScope, "$this$composable", navBackStackEntry, "it");
        // Q here must stay paired with p(false) below, or the composer's groups go out of step.
        integerHolder.Q(1606947674);
        // The non-short-circuit | makes all three checks run every time. Compose reads these slots
        // in a fixed order, and || would skip some.
        boolean changed = integerHolder.h(this.context) | integerHolder.h(this.navController) | integerHolder.h(this.updateChecker);
        Object rememberedValue = integerHolder.G();
        // A new handler is made only when an input changed or nothing has been remembered yet.
        if (changed || rememberedValue == u0.l_2.a) {
            rememberedValue = new ActionHandler(this.context, this.navController, this.updateChecker, 3);
            integerHolder.a0(rememberedValue);
        }
        integerHolder.p(false);
        CommonComposables.UpdateCheckScreen((k8.b_2) rememberedValue, integerHolder, 0);
        return X7.A_2.a;
    }
}
