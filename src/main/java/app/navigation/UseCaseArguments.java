package app.navigation;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class UseCaseArguments implements Route {
    public static final List useCaseArguments;

    static {
        NavArgumentBuilder builder = new NavArgumentBuilder();
        // Nullable, so the route can be opened without useCaseKeyArg.
        builder.setNullable(true);
        // Without an explicit type the argument falls back to a string
        // The nullable flag is passed on, so a missing value is accepted as null.
        NavArgument argument = builder.build();
        useCaseArguments = CollectionsKt.listOf(new NamedNavArgument("useCaseKeyArg", argument));
    }
}
