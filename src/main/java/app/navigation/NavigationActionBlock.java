package app.navigation;

import java.util.List;

/**
 * Navigation option blocks; the id selects the route to pop up to, or marks a pop-up as inclusive.
 */
public final class NavigationActionBlock implements k8.b_2 {
    public final int id;

    public NavigationActionBlock(int i) {
        this.id = i;
    }

    /**
     * Each id expects a fixed argument type. Navigating ids cast it to G2.J_2 and pop-up ids to
     * G2.S_2, so passing the other type throws ClassCastException.
     */
    @Override
    public final Object l(Object obj) {
        X7.A_2 unit = X7.A_2.a;
        // Navigating ids come in fixed pairs with the pop-up id they create: 0→1, 2→4, 3→5, 6→9,
        // 7→8, 10→11, 12→13, 14→15, 16→17, 18→22, 19→23, 20→21, 24→27 and 25→26.
        // NavigationTriggerHandler creates ids 2, 3, 6, 7, 24 and 25 by number, so renumbering a
        // case breaks those callers.
        switch (this.id) {
            case 0:
                G2.J_2 navGraphBuilder = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder);
                // The target is the destination's route pattern, not a route with filled-in
                // arguments.
                navGraphBuilder.b(RegistrationQrCodeDestination.instance.routePattern(), new NavigationActionBlock(1));
                return unit;
            case 1:
                G2.S_2 popUpToBuilder = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder);
                popUpToBuilder.a = true;
                return unit;
            case 2:
                G2.J_2 navGraphBuilder2 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder2);
                // Ids 2, 3, 6 and 7 all pop up to onboarding_welcome. Only the destination passed
                // by the caller differs.
                navGraphBuilder2.b("onboarding_welcome", new NavigationActionBlock(4));
                return unit;
            case 3:
                G2.J_2 navGraphBuilder3 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder3);
                navGraphBuilder3.b("onboarding_welcome", new NavigationActionBlock(5));
                return unit;
            case 4:
                G2.S_2 popUpToBuilder2 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder2);
                popUpToBuilder2.a = true;
                return unit;
            case 5:
                G2.S_2 popUpToBuilder3 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder3);
                popUpToBuilder3.a = true;
                return unit;
            case 6:
                G2.J_2 navGraphBuilder4 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder4);
                navGraphBuilder4.b("onboarding_welcome", new NavigationActionBlock(9));
                return unit;
            case 7:
                G2.J_2 navGraphBuilder5 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder5);
                navGraphBuilder5.b("onboarding_welcome", new NavigationActionBlock(8));
                return unit;
            case 8:
                G2.S_2 popUpToBuilder4 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder4);
                popUpToBuilder4.a = true;
                return unit;
            case 9:
                G2.S_2 popUpToBuilder5 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder5);
                popUpToBuilder5.a = true;
                return unit;
            case 10:
                G2.J_2 navGraphBuilder6 = (G2.J_2) obj;
                List list = ExitDestination.exitArguments;
                // The target keeps {exitDestinationArg} unfilled, so it names the pattern route,
                // not a concrete one.
                navGraphBuilder6.b("app_lock_setup_info/{exitDestinationArg}", new NavigationActionBlock(11));
                return unit;
            case 11:
                ((G2.S_2) obj).a = true;
                return unit;
            case 12:
                G2.J_2 navGraphBuilder7 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder7);
                navGraphBuilder7.b("registration_terms_of_service", new NavigationActionBlock(13));
                return unit;
            case 13:
                G2.S_2 popUpToBuilder7 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder7);
                popUpToBuilder7.a = true;
                return unit;
            case 14:
                G2.J_2 navGraphBuilder8 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder8);
                navGraphBuilder8.b(RegistrationRequirementsDestination.instance.routePattern(), new NavigationActionBlock(15));
                return unit;
            case 15:
                G2.S_2 popUpToBuilder8 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder8);
                popUpToBuilder8.a = true;
                return unit;
            case 16:
                ((G2.J_2) obj).b("one_time_token_request", new NavigationActionBlock(17));
                return unit;
            case 17:
                ((G2.S_2) obj).a = true;
                return unit;
            case 18:
                G2.J_2 navGraphBuilder9 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder9);
                navGraphBuilder9.b("one_time_token_request_confirmation", new NavigationActionBlock(22));
                return unit;
            case 19:
                G2.J_2 navGraphBuilder10 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder10);
                navGraphBuilder10.b("RequestConfirmation", new NavigationActionBlock(23));
                return unit;
            case 20:
                G2.J_2 navGraphBuilder11 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder11);
                navGraphBuilder11.b("RequestConfirmation", new NavigationActionBlock(21));
                return unit;
            case 21:
                G2.S_2 popUpToBuilder9 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder9);
                popUpToBuilder9.a = true;
                return unit;
            case 22:
                G2.S_2 popUpToBuilder10 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder10);
                popUpToBuilder10.a = true;
                return unit;
            case 23:
                G2.S_2 popUpToBuilder11 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder11);
                popUpToBuilder11.a = true;
                return unit;
            case 24:
                G2.J_2 navGraphBuilder12 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder12);
                navGraphBuilder12.b("request_confirmation_password", new NavigationActionBlock(27));
                return unit;
            case 25:
                G2.J_2 navGraphBuilder13 = (G2.J_2) obj;
                l8.k.f("$this$navigate", navGraphBuilder13);
                navGraphBuilder13.b("request_confirmation_password", new NavigationActionBlock(26));
                return unit;
            case 26:
                G2.S_2 popUpToBuilder12 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder12);
                popUpToBuilder12.a = true;
                return unit;
            case 27:
                G2.S_2 popUpToBuilder13 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder13);
                popUpToBuilder13.a = true;
                return unit;
            case 28:
                G2.S_2 popUpToBuilder14 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder14);
                popUpToBuilder14.a = true;
                return unit;
            // Id 28, any higher id and any negative id all end here and act as a pop-up block.
            default:
                G2.S_2 popUpToBuilder15 = (G2.S_2) obj;
                l8.k.f("$this$popUpTo", popUpToBuilder15);
                popUpToBuilder15.a = true;
                return unit;
        }
    }
}
