package app.callbacks;

import android.content.Context;
import androidx.navigation.NavHostController;

/**
 * A no-argument navigation callback; kind selects what it does. Kind 2 (the device switch's
 * success screen, NavGraphComposable 9) leaves the screen and the app start below it
 * (AuthEventCollector puts both over the registration's start: this device holds no account any
 * more, and its state may read active until the next fetch); with nothing below, the activity is
 * finished.
 */
public final class NavigatingCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NavHostController navController;
    public final Context context;

    public NavigatingCallback(int kind, NavHostController navController, Context context) {
        this.kind = kind;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                if (!this.navController.popBackStack("app_start_loading", true)) {
                    app.common.ActivityUtils.finishActivity(this.context);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavigatingCallback kind " + this.kind + " is not written yet");
        }
    }
}
