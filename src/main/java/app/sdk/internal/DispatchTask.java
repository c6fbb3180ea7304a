package app.sdk.internal;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred actions that a view model runs once the app lock state has settled (see
 * AppStartViewModel.runInScope). Kind 11: the app went to the background with its app lock set up,
 * so the app lock prompt is shown on top of the current screen (once, if it is already there).
 */
public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        NavController navController = (NavController) this.target;
        navController.navigate("app_lock_prompt", new NavOptions.Builder().setLaunchSingleTop(true).build(), null);
        return Unit.INSTANCE;
    }
}
