package app.navigation;

import app.authenticity.AuthVerifyResult;
import java.util.List;

public abstract class AuthVerifyRoute implements RouteDestination {

    public static final List ARGUMENTS;

    static {
        G2.g_2 argumentBuilder = new G2.g_2();
        argumentBuilder.a();
        C.f_2 builder = argumentBuilder.a;
        G2.L_2 type = (G2.L_2) builder.b;
        // Falls back to the default argument type when none was set.
        G2.L_2 resolvedType = type == null ? G2.N_2.e : type;
        boolean isNullable = builder.a;
        G2.f_2 argument = new G2.f_2(resolvedType, isNullable);
        // The name "useCaseKeyArg" must match the placeholder in routes that use it, such as
        // "AuthenticityVerify/{useCaseKeyArg}".
        ARGUMENTS = Y7.m_2.g(new G2.e_2("useCaseKeyArg", argument));
    }

    /**
     * The route uses name() rather than the ordinal, so renaming an AuthVerifyResult constant
     * changes the route.
     */
    public static String authResultRoute(AuthVerifyResult authResultUseCase) {
        l8.k.f("authResultUseCase", authResultUseCase);
        return u.q_2.d("authenticity_verify_result/", authResultUseCase.name());
    }
}
