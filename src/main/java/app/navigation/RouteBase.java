package app.navigation;

import java.util.List;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.collections.CollectionsKt;

/**
 * A destination of the navigation graph that is registered under {@link #getRoute()} with the
 * arguments {@link #navArguments}. Kind 0 takes no argument; the other kinds take the use case of
 * the screen as the path argument {@value #USE_CASE_KEY} (their route holds the placeholder, and
 * {@link #routeFor} and {@link #createRoute} fill it in).
 */
public abstract class RouteBase implements Route {
    /** The name of the path argument that carries the use case. */
    public static final String USE_CASE_KEY = "useCaseKey";

    /** The named arguments the destination declares (androidx.navigation.NamedNavArgument). */
    public final List navArguments;

    public RouteBase(int kind) {
        if (kind == 0) {
            this.navArguments = CollectionsKt.emptyList();
        } else {
            NavArgumentBuilder builder = new NavArgumentBuilder();
            builder.setType(NavType.StringType);
            this.navArguments = CollectionsKt.listOf(new NamedNavArgument(USE_CASE_KEY, builder.build()));
        }
    }

    @Override
    public abstract String getRoute();

    /** The route of this destination for the use case useCase (its constant name fills the placeholder). */
    public final String routeFor(Enum useCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "useCase");
        return createRoute(useCase.name());
    }

    /** The route of this destination with useCase as the value of the path argument. */
    public final String createRoute(Object useCase) {
        return getRoute().replace("{" + USE_CASE_KEY + "}", String.valueOf(useCase));
    }
}
