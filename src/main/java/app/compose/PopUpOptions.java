package app.compose;

import androidx.navigation.NavOptionsBuilder;

/**
 * Navigation options that pop the back stack up to {@link #route}; kind 6 keeps that route itself
 * (inclusive false), so going back from the new destination lands on it (AuthEventCollector: an
 * error of the device switch returns to the password step or to the settings).
 */
public final class PopUpOptions implements kotlin.jvm.functions.Function1 {
    public final String route;
    public final int kind;

    public PopUpOptions(String route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        navOptionsBuilder.popUpTo(this.route, popUpToBuilder -> {
            popUpToBuilder.setInclusive(false);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
