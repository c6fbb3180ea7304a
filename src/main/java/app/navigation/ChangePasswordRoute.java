package app.navigation;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The route of the change-password screen with its argument oldPassword, the password the user
 * confirmed on verify_password (NavigationTriggerHandler navigates to "change_password/" plus it;
 * NavGraphComposable kind 2 reads it back).
 */
public abstract class ChangePasswordRoute implements Route {

    public static final String route;

    public static final List navArguments;

    static {
        route = "change_password/{oldPassword}";
        NavArgumentBuilder argBuilder = new NavArgumentBuilder();
        argBuilder.setType(NavType.StringType);
        navArguments = CollectionsKt.listOf(new NamedNavArgument("oldPassword", argBuilder.build()));
    }
}
