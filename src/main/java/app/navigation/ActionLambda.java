package app.navigation;

import androidx.navigation.NavOptionsBuilder;

/**
 * Navigation options; kind selects them. Kind 22 (opening device_switch_scanner once the camera is
 * allowed, NavigationActionHandler 0) keeps a single scanner on top: a second grant does not push
 * another one.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        switch (this.kind) {
            case 22:
                navOptionsBuilder.setLaunchSingleTop(true);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambda kind " + this.kind + " is not written yet");
        }
    }
}
