package app.navigation;

public abstract class HandoutMismatchRoute implements Route {

    public static final String ROUTE;

    static {
        // The "{cardType}" placeholder must keep the same name as the "cardType" argument built
        // below.
        ROUTE = "handout_mdl_mismatch/{cardType}";
        androidx.navigation.NavArgumentBuilder argumentBuilder = new androidx.navigation.NavArgumentBuilder();
        argumentBuilder.setType(androidx.navigation.NavType.StringType);
        // Falls back to the default argument type when none was set.
        androidx.navigation.NavArgument argument = argumentBuilder.build();
        // The built argument list is not kept.
        kotlin.collections.CollectionsKt.listOf(new androidx.navigation.NamedNavArgument("cardType", argument));
    }
}
