package app.navigation;

public abstract class HandoutMismatchRoute implements Route {

    public static final String ROUTE;

    static {
        // The "{cardType}" placeholder must keep the same name as the "cardType" argument built
        // below.
        ROUTE = "handout_mdl_mismatch/{cardType}";
        G2.g_2 argumentBuilder = new G2.g_2();
        argumentBuilder.a();
        C.f_2 builder = argumentBuilder.a;
        G2.L_2 type = (G2.L_2) builder.b;
        // Falls back to the default argument type when none was set.
        G2.L_2 resolvedType = type == null ? G2.N_2.e : type;
        boolean isNullable = builder.a;
        G2.f_2 argument = new G2.f_2(resolvedType, isNullable);
        // The built argument list is not kept.
        kotlin.collections.CollectionsKt.g(new G2.e_2("cardType", argument));
    }
}
