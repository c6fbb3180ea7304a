package app.navigation;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ExitDestination implements Route {
    /**
     * Declares the single route argument, exitDestinationArg, set up by the given builder lambda:
     * a nullable string (NavigationLambda 4, the same block as the kind-switched
     * SemanticsNavLambdas 12, which sets only nullable on an argument whose type is a string).
     */
    public static final List exitArguments = CollectionsKt.listOf(androidx.navigation.NamedNavArgumentKt.navArgument("exitDestinationArg", new NavigationLambda(4)));

    @Override
    public final String getRoute() {
        throw null;
    }
}
