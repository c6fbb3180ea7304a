package app.navigation;

/**
 * The branch selects a builder block. Navigate blocks call b(route, nested) with another block,
 * and popUpTo blocks set field a on G2.S_2.
 */
public final class NavRouteBuilder implements k8.b_2 {
    public final int branch;

    public NavRouteBuilder(int i) {
        this.branch = i;
    }

    @Override
    public final Object l(Object obj) {
        // Outer blocks pair with inner ones: 0→7, 2→6, 3→5, 8→9, 10→12, 14→15, 16→17, 18→19,
        // 20→21, 22→25, 23→24, 26→27, and default→28.
        switch (this.branch) {
            // Cases 0 to 4 all target "request_confirmation_fido". VerifyNavTriggerHandler uses
            // them for error, success, password, denied and registration-required.
            case 0:
                G2.J_2 navOptionsBuilder = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder);
                navOptionsBuilder.b("request_confirmation_fido", new NavRouteBuilder(7));
                return X7.A_2.a;
            case 1:
                G2.J_2 navOptionsBuilder2 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder2);
                navOptionsBuilder2.b("request_confirmation_fido", new NavigationActionBlock(29));
                return X7.A_2.a;
            case 2:
                G2.J_2 navOptionsBuilder3 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder3);
                navOptionsBuilder3.b("request_confirmation_fido", new NavRouteBuilder(6));
                return X7.A_2.a;
            case 3:
                G2.J_2 navOptionsBuilder4 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder4);
                navOptionsBuilder4.b("request_confirmation_fido", new NavRouteBuilder(5));
                return X7.A_2.a;
            case 4:
                G2.J_2 navOptionsBuilder5 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder5);
                navOptionsBuilder5.b("request_confirmation_fido", new NavigationActionBlock(28));
                return X7.A_2.a;
            // Cases 5, 6, 7, 9, 11, 15 and 28 set a to true. Cases 12, 13, 17, 19, 21, 24, 25 and
            // 27 set it to false.
            case 5:
                G2.S_2 popUpToBuilder = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder);
                popUpToBuilder.a = true;
                return X7.A_2.a;
            case 6:
                G2.S_2 popUpToBuilder2 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder2);
                popUpToBuilder2.a = true;
                return X7.A_2.a;
            case 7:
                G2.S_2 popUpToBuilder3 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder3);
                popUpToBuilder3.a = true;
                return X7.A_2.a;
            case 8:
                G2.J_2 navOptionsBuilder6 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder6);
                navOptionsBuilder6.b("fido_registration_required", new NavRouteBuilder(9));
                return X7.A_2.a;
            case 9:
                G2.S_2 popUpToBuilder4 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder4);
                popUpToBuilder4.a = true;
                return X7.A_2.a;
            // Cases 10 to 13, 28 and the default skip the l8.k.f call.
            case 10:
                ((G2.J_2) obj).b("settings", new NavRouteBuilder(12));
                return X7.A_2.a;
            case 11:
                ((G2.S_2) obj).a = true;
                return X7.A_2.a;
            case 12:
                ((G2.S_2) obj).a = false;
                return X7.A_2.a;
            case 13:
                ((G2.S_2) obj).a = false;
                return X7.A_2.a;
            case 14:
                G2.J_2 navOptionsBuilder8 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder8);
                navOptionsBuilder8.b("Settings", new NavRouteBuilder(15));
                return X7.A_2.a;
            case 15:
                G2.S_2 popUpToBuilder8 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder8);
                popUpToBuilder8.a = true;
                return X7.A_2.a;
            case 16:
                G2.J_2 navOptionsBuilder9 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder9);
                navOptionsBuilder9.b("settings", new NavRouteBuilder(17));
                return X7.A_2.a;
            case 17:
                G2.S_2 popUpToBuilder9 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder9);
                popUpToBuilder9.a = false;
                return X7.A_2.a;
            case 18:
                G2.J_2 navOptionsBuilder10 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder10);
                navOptionsBuilder10.b("settings", new NavRouteBuilder(19));
                return X7.A_2.a;
            case 19:
                G2.S_2 popUpToBuilder10 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder10);
                popUpToBuilder10.a = false;
                return X7.A_2.a;
            case 20:
                G2.J_2 navOptionsBuilder11 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder11);
                navOptionsBuilder11.b("settings", new NavRouteBuilder(21));
                return X7.A_2.a;
            case 21:
                G2.S_2 popUpToBuilder11 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder11);
                popUpToBuilder11.a = false;
                return X7.A_2.a;
            case 22:
                G2.J_2 navOptionsBuilder12 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder12);
                navOptionsBuilder12.b("settings", new NavRouteBuilder(25));
                return X7.A_2.a;
            case 23:
                G2.J_2 navOptionsBuilder13 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder13);
                navOptionsBuilder13.b("settings", new NavRouteBuilder(24));
                return X7.A_2.a;
            case 24:
                G2.S_2 popUpToBuilder12 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder12);
                popUpToBuilder12.a = false;
                return X7.A_2.a;
            case 25:
                G2.S_2 popUpToBuilder13 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder13);
                popUpToBuilder13.a = false;
                return X7.A_2.a;
            case 26:
                G2.J_2 navOptionsBuilder14 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navOptionsBuilder14);
                navOptionsBuilder14.b("dashboard", new NavRouteBuilder(27));
                return X7.A_2.a;
            case 27:
                G2.S_2 popUpToBuilder14 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder14);
                popUpToBuilder14.a = false;
                return X7.A_2.a;
            case 28:
                ((G2.S_2) obj).a = true;
                return X7.A_2.a;
            // The default covers every branch above 28 and targets "app_start_loading" with case
            // 28.
            default:
                ((G2.J_2) obj).b("app_start_loading", new NavRouteBuilder(28));
                return X7.A_2.a;
        }
    }
}
