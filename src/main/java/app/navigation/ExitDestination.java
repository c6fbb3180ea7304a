package app.navigation;

import app.ui.compose.SemanticsNavLambdas;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ExitDestination implements Route {
    /**
     * Declares the single route argument, exitDestinationArg, set up by the given builder lambda.
     */
    public static final List exitArguments = CollectionsKt.listOf(androidx.navigation.NamedNavArgumentKt.navArgument("exitDestinationArg", new SemanticsNavLambdas(12)));

    @Override
    public final String getRoute() {
        throw null;
    }
}
