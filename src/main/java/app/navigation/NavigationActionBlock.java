/*
 * Supplies the option blocks that navigate calls use to shape the back stack, with one behavior
 * per id. Navigating ids take a NavOptionsBuilder and call popUpTo with a route and a new
 * NavigationActionBlock that carries a pop-up id. Pop-up ids take a PopUpToBuilder and only set
 * inclusive, so each pair removes the named route and everything above it before the new screen is
 * pushed. NavigationTriggerHandler passes ids 2, 3, 6, 7, 24 and 25 to its navigate calls. Those
 * ids in turn create the pop-up blocks 4, 5, 9, 8, 27 and 26.
 */
package app.navigation;

import java.util.List;

/**
 * Navigation option blocks; the id selects the route to pop up to, or marks a pop-up as inclusive.
 */
public final class NavigationActionBlock implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the case in invoke. Values 0 to 28 have their own case, and any other int, negative
     * ones included, takes the default pop-up branch.
     */
    public final int id;

    public NavigationActionBlock(int i) {
        this.id = i;
    }

    /**
     * Each id expects a fixed argument type. Navigating ids cast it to androidx.navigation.NavOptionsBuilder and pop-up ids to
     * androidx.navigation.PopUpToBuilder, so passing the other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every case returns kotlin.Unit, the value a Kotlin function type with no useful result
        // is expected to give back.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0:
                androidx.navigation.NavOptionsBuilder navGraphBuilder = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigate");
                // Pairs with id 1. It pops up to the route that the QR code registration
                // destination reports, and id 1 makes the pop remove that entry too.
                navGraphBuilder.popUpTo(RegistrationQrCodeDestination.instance.getRoute(), new NavigationActionBlock(1));
                return unit;
            case 1:
                androidx.navigation.PopUpToBuilder popUpToBuilder = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                // Inclusive also removes the target route's own entry. Without it the pop would
                // stop just above that route and leave it under the new screen.
                popUpToBuilder.setInclusive(true);
                return unit;
            case 2:
                androidx.navigation.NavOptionsBuilder navGraphBuilder2 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$navigate");
                // Ids 2 and 3 behave the same, differing only in their pop-up ids 4 and 5.
                // NavigationTriggerHandler passes 2 when usage selection moves to app_requirements
                // and 3 when it moves to registration_selection. Example: a stack of
                // onboarding_welcome then onboarding_usage_selection becomes just app_requirements
                // after id 2.
                navGraphBuilder2.popUpTo("onboarding_welcome", new NavigationActionBlock(4));
                return unit;
            case 3:
                androidx.navigation.NavOptionsBuilder navGraphBuilder3 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder3, "$this$navigate");
                navGraphBuilder3.popUpTo("onboarding_welcome", new NavigationActionBlock(5));
                return unit;
            case 4:
                androidx.navigation.PopUpToBuilder popUpToBuilder2 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.setInclusive(true);
                return unit;
            case 5:
                androidx.navigation.PopUpToBuilder popUpToBuilder3 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.setInclusive(true);
                return unit;
            case 6:
                androidx.navigation.NavOptionsBuilder navGraphBuilder4 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder4, "$this$navigate");
                // Ids 6 and 7 repeat the onboarding_welcome pop-up with pop-up ids 9 and 8.
                // NavigationTriggerHandler's registration selection handler uses 6 for
                // registration_selection and 7 for app_requirements.
                navGraphBuilder4.popUpTo("onboarding_welcome", new NavigationActionBlock(9));
                return unit;
            case 7:
                androidx.navigation.NavOptionsBuilder navGraphBuilder5 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder5, "$this$navigate");
                navGraphBuilder5.popUpTo("onboarding_welcome", new NavigationActionBlock(8));
                return unit;
            case 8:
                androidx.navigation.PopUpToBuilder popUpToBuilder4 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.setInclusive(true);
                return unit;
            case 9:
                androidx.navigation.PopUpToBuilder popUpToBuilder5 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder5, "$this$popUpTo");
                popUpToBuilder5.setInclusive(true);
                return unit;
            case 10:
                // Unlike most cases, ids 10, 11, 16 and 17 skip the parameter null check. A null
                // argument then fails with NullPointerException at the first builder call instead.
                androidx.navigation.NavOptionsBuilder navGraphBuilder6 = (androidx.navigation.NavOptionsBuilder) obj;
                List list = ExitDestination.exitArguments;
                // Names the app lock setup destination by its route pattern, placeholder included,
                // rather than by a route with a filled-in argument. The pop-up is matched against
                // the destination's route pattern.
                navGraphBuilder6.popUpTo("app_lock_setup_info/{exitDestinationArg}", new NavigationActionBlock(11));
                return unit;
            case 11:
                ((androidx.navigation.PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 12:
                androidx.navigation.NavOptionsBuilder navGraphBuilder7 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder7, "$this$navigate");
                // Pairs with id 13 to remove the terms of service screen and everything pushed
                // above it.
                navGraphBuilder7.popUpTo("registration_terms_of_service", new NavigationActionBlock(13));
                return unit;
            case 13:
                androidx.navigation.PopUpToBuilder popUpToBuilder7 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder7, "$this$popUpTo");
                popUpToBuilder7.setInclusive(true);
                return unit;
            case 14:
                androidx.navigation.NavOptionsBuilder navGraphBuilder8 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder8, "$this$navigate");
                // Takes the pop target from the requirements destination's route getter instead of
                // a literal, so the target follows whatever route that destination reports. Pairs
                // with id 15.
                navGraphBuilder8.popUpTo(RegistrationRequirementsDestination.instance.getRoute(), new NavigationActionBlock(15));
                return unit;
            case 15:
                androidx.navigation.PopUpToBuilder popUpToBuilder8 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder8, "$this$popUpTo");
                popUpToBuilder8.setInclusive(true);
                return unit;
            case 16:
                ((androidx.navigation.NavOptionsBuilder) obj).popUpTo("one_time_token_request", new NavigationActionBlock(17));
                return unit;
            case 17:
                ((androidx.navigation.PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 18:
                androidx.navigation.NavOptionsBuilder navGraphBuilder9 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder9, "$this$navigate");
                // Ids 18, 19 and 20 pop the request flow. Ids 19 and 20 both target
                // RequestConfirmation, and their pop-up ids 23 and 21 do the same thing.
                navGraphBuilder9.popUpTo("one_time_token_request_confirmation", new NavigationActionBlock(22));
                return unit;
            case 19:
                androidx.navigation.NavOptionsBuilder navGraphBuilder10 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder10, "$this$navigate");
                navGraphBuilder10.popUpTo("RequestConfirmation", new NavigationActionBlock(23));
                return unit;
            case 20:
                androidx.navigation.NavOptionsBuilder navGraphBuilder11 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder11, "$this$navigate");
                navGraphBuilder11.popUpTo("RequestConfirmation", new NavigationActionBlock(21));
                return unit;
            case 21:
                androidx.navigation.PopUpToBuilder popUpToBuilder9 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder9, "$this$popUpTo");
                popUpToBuilder9.setInclusive(true);
                return unit;
            case 22:
                androidx.navigation.PopUpToBuilder popUpToBuilder10 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder10, "$this$popUpTo");
                popUpToBuilder10.setInclusive(true);
                return unit;
            case 23:
                androidx.navigation.PopUpToBuilder popUpToBuilder11 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder11, "$this$popUpTo");
                popUpToBuilder11.setInclusive(true);
                return unit;
            case 24:
                androidx.navigation.NavOptionsBuilder navGraphBuilder12 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder12, "$this$navigate");
                // NavigationTriggerHandler passes 24 when a request confirmation succeeds and 25
                // when it fails. Either way the password entry screen is removed, so going back
                // does not return to it.
                navGraphBuilder12.popUpTo("request_confirmation_password", new NavigationActionBlock(27));
                return unit;
            case 25:
                androidx.navigation.NavOptionsBuilder navGraphBuilder13 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder13, "$this$navigate");
                navGraphBuilder13.popUpTo("request_confirmation_password", new NavigationActionBlock(26));
                return unit;
            case 26:
                androidx.navigation.PopUpToBuilder popUpToBuilder12 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder12, "$this$popUpTo");
                popUpToBuilder12.setInclusive(true);
                return unit;
            case 27:
                androidx.navigation.PopUpToBuilder popUpToBuilder13 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder13, "$this$popUpTo");
                popUpToBuilder13.setInclusive(true);
                return unit;
            case 28:
                androidx.navigation.PopUpToBuilder popUpToBuilder14 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder14, "$this$popUpTo");
                popUpToBuilder14.setInclusive(true);
                return unit;
            // Any id not listed lands here and is treated as a pop-up block, so its argument must
            // be a PopUpToBuilder.
            default:
                androidx.navigation.PopUpToBuilder popUpToBuilder15 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder15, "$this$popUpTo");
                popUpToBuilder15.setInclusive(true);
                return unit;
        }
    }
}
