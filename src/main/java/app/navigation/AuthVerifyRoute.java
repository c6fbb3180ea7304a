package app.navigation;

import app.authenticity.AuthenticityVerifyResult;
import java.util.List;

public abstract class AuthVerifyRoute implements Route {

    public static final List ARGUMENTS;

    static {
        androidx.navigation.NavArgumentBuilder argumentBuilder = new androidx.navigation.NavArgumentBuilder();
        argumentBuilder.setType(androidx.navigation.NavType.StringType);
        // Falls back to the default argument type when none was set.
        androidx.navigation.NavArgument argument = argumentBuilder.build();
        // The name "useCaseKeyArg" must match the placeholder in routes that use it, such as
        // "AuthenticityVerify/{useCaseKeyArg}".
        ARGUMENTS = kotlin.collections.CollectionsKt.listOf(new androidx.navigation.NamedNavArgument("useCaseKeyArg", argument));
    }

    /**
     * The route uses name() rather than the ordinal, so renaming an AuthenticityVerifyResult constant
     * changes the route.
     */
    public static String authResultRoute(AuthenticityVerifyResult authResultUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authResultUseCase, "authResultUseCase");
        return "authenticity_verify_result/" + authResultUseCase.name();
    }
}
