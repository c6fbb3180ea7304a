package app.navigation;

import android.content.Context;

import app.error2.AppErrorType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

/**
 * Callback bound to one error type's content. It runs either the primary or the alternative action
 * with the captured navigator and context, and returns kotlin.Unit.INSTANCE either way.
 */
public final class NavigateAction implements Function0 {

    public final int mode;
    public final NavHostController navigator;
    public final AppErrorType destination;
    public final Context context;

    /**
     * The last argument is stored as mode; 0 selects the system-back action and any other value
     * the primary action (NavigationHandler passes 0 from its system-back branch and 1 from its
     * primary branch).
     */
    public NavigateAction(AppErrorType destination, NavHostController navigator, Context context, int i) {
        this.mode = i;
        this.navigator = navigator;
        this.destination = destination;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // mode 0 löst die System-Zurück-Aktion des Fehlerinhalts aus, alle anderen Werte die primäre
        switch (mode) {
            case 0:
                destination.content.onSystemBack.invoke(navigator, context);
                return kotlin.Unit.INSTANCE;
            default:
                destination.content.onPrimary.invoke(navigator, context);
                return kotlin.Unit.INSTANCE;
        }
    }
}
