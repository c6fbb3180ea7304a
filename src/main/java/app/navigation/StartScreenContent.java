package app.navigation;

import android.content.Context;

import app.profile.state.ScreenActions;

import app.common.CommonComposables;

import appupdate.AppUpdateStateHolder;

public final class StartScreenContent implements kotlin.jvm.functions.Function4 {
    public final Context context;
    public final androidx.navigation.NavHostController navController;
    public final AppUpdateStateHolder updateChecker;

    public StartScreenContent(Context context, androidx.navigation.NavHostController mapView, AppUpdateStateHolder fingerprintViewBinding) {
        this.context = context;
        this.navController = mapView;
        this.updateChecker = fingerprintViewBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope composableScope = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer integerHolder = (androidx.compose.runtime.Composer) obj3;
        animation.ComposableChecks.checkComposableArgs((Number) obj4, composableScope, "$this$composable", navBackStackEntry, "it");
        // Q here must stay paired with p(false) below, or the composer's groups go out of step.
        integerHolder.startReplaceGroup(1606947674);
        // The non-short-circuit | makes all three checks run every time. Compose reads these slots
        // in a fixed order, and || would skip some.
        boolean changed = integerHolder.changedInstance(this.context) | integerHolder.changedInstance(this.navController) | integerHolder.changedInstance(this.updateChecker);
        Object rememberedValue = integerHolder.rememberedValue();
        // A new handler is made only when an input changed or nothing has been remembered yet.
        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new ScreenActions(this.context, this.navController, this.updateChecker, 3);
            integerHolder.updateRememberedValue(rememberedValue);
        }
        integerHolder.endReplaceGroup();
        CommonComposables.UpdateCheckScreen((kotlin.jvm.functions.Function1) rememberedValue, integerHolder, 0);
        return kotlin.Unit.INSTANCE;
    }
}
