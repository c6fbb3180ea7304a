package app.navigation;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class UseCaseArguments implements Destination {
    public static final List useCaseArguments;

    static {
        NavArgumentBuilder builder = new NavArgumentBuilder();
        // Nullable, so the route can be opened without useCaseKeyArg.
        builder.setNullable(true);
        NavArgument.Builder result = builder.builder;
        NavType key = (NavType) result.type;
        // Without an explicit type the argument falls back to a string
        NavType type = key == null ? NavType.StringType : key;
        // The nullable flag is passed on, so a missing value is accepted as null.
        boolean optional = result.isNullable;
        NavArgument argument = new NavArgument(type, optional);
        useCaseArguments = CollectionsKt.listOf(new NamedNavArgument("useCaseKeyArg", argument));
    }
}
