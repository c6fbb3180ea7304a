/*
 * Supplies option blocks for navigate calls, one per branch value. Outer branches get a
 * NavOptionsBuilder and call popUpTo with a destination route and a nested block, usually another
 * branch of this class. Nested branches get a PopUpToBuilder and set whether that destination is
 * removed as well. Outer and nested branches must stay paired this way, because a builder of the
 * wrong type makes the cast throw ClassCastException. VerifyNavTriggerHandler builds branches 0 to
 * 4 and 26.
 */
package app.navigation;

/**
 * The branch selects a builder block. Navigate blocks call b(route, nested) with another block,
 * and popUpTo blocks set field a on androidx.navigation.PopUpToBuilder.
 */
public final class NavRouteBuilder implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; values outside 0 to 28 fall through to the default block.
     */
    public final int branch;

    public NavRouteBuilder(int i) {
        this.branch = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            // Used when VerifyNavTriggerHandler navigates to an error route for an
            // ErrorTypeResult.
            case 0:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // popUpTo runs the nested block on a PopUpToBuilder. Branch 7 sets inclusive to
                // true, so request_confirmation_fido itself is removed as well.
                navOptionsBuilder.popUpTo("request_confirmation_fido", new NavRouteBuilder(7));
                return kotlin.Unit.INSTANCE;
            // Used for request_confirmation_success; the popUpTo settings come from
            // NavigationActionBlock.
            case 1:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder2 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder2, "$this$navigate");
                navOptionsBuilder2.popUpTo("request_confirmation_fido", new NavigationActionBlock(29));
                return kotlin.Unit.INSTANCE;
            // Used for request_confirmation_password; branch 6 makes the pop to
            // request_confirmation_fido inclusive.
            case 2:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder3 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder3, "$this$navigate");
                navOptionsBuilder3.popUpTo("request_confirmation_fido", new NavRouteBuilder(6));
                return kotlin.Unit.INSTANCE;
            // Used for request_confirmation_success_denied; branch 5 makes the pop to
            // request_confirmation_fido inclusive.
            case 3:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder4 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder4, "$this$navigate");
                navOptionsBuilder4.popUpTo("request_confirmation_fido", new NavRouteBuilder(5));
                return kotlin.Unit.INSTANCE;
            // Used when navigating to fido_registration_required; the popUpTo settings come from
            // NavigationActionBlock.
            case 4:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder5 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder5, "$this$navigate");
                navOptionsBuilder5.popUpTo("request_confirmation_fido", new NavigationActionBlock(28));
                return kotlin.Unit.INSTANCE;
            // Branches 5, 6 and 7 behave alike; each is the nested block of branch 3, 2 or 0
            // respectively.
            case 5:
                androidx.navigation.PopUpToBuilder popUpToBuilder = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.navigation.PopUpToBuilder popUpToBuilder2 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.navigation.PopUpToBuilder popUpToBuilder3 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            // Pops back to fido_registration_required and, through branch 9, removes it as well.
            case 8:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder6 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder6, "$this$navigate");
                navOptionsBuilder6.popUpTo("fido_registration_required", new NavRouteBuilder(9));
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.navigation.PopUpToBuilder popUpToBuilder4 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            // Cases 10 to 13, 28 and the default skip the kotlin.jvm.internal.Intrinsics.f call.
            case 10:
                ((androidx.navigation.NavOptionsBuilder) obj).popUpTo("settings", new NavRouteBuilder(12));
                return kotlin.Unit.INSTANCE;
            case 11:
                ((androidx.navigation.PopUpToBuilder) obj).setInclusive(true);
                return kotlin.Unit.INSTANCE;
            // Nested block of branch 10: with inclusive false, settings stays on the stack and
            // only the entries above it are removed.
            case 12:
                ((androidx.navigation.PopUpToBuilder) obj).setInclusive(false);
                return kotlin.Unit.INSTANCE;
            case 13:
                ((androidx.navigation.PopUpToBuilder) obj).setInclusive(false);
                return kotlin.Unit.INSTANCE;
            // The route here is spelled Settings with a capital S, unlike the lowercase settings
            // in branches 10, 16, 18, 20, 22 and 23; branch 15 makes the pop inclusive.
            case 14:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder8 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder8, "$this$navigate");
                navOptionsBuilder8.popUpTo("Settings", new NavRouteBuilder(15));
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.navigation.PopUpToBuilder popUpToBuilder8 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder8, "$this$popUpTo");
                popUpToBuilder8.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            // Branches 16, 18, 20, 22 and 23 all pop to settings without removing it. They differ
            // only in the nested branch they build: 17, 19, 21, 25 and 24.
            case 16:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder9 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder9, "$this$navigate");
                navOptionsBuilder9.popUpTo("settings", new NavRouteBuilder(17));
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.navigation.PopUpToBuilder popUpToBuilder9 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder9, "$this$popUpTo");
                popUpToBuilder9.setInclusive(false);
                return kotlin.Unit.INSTANCE;
            case 18:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder10 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder10, "$this$navigate");
                navOptionsBuilder10.popUpTo("settings", new NavRouteBuilder(19));
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.navigation.PopUpToBuilder popUpToBuilder10 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder10, "$this$popUpTo");
                popUpToBuilder10.setInclusive(false);
                return kotlin.Unit.INSTANCE;
            case 20:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder11 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder11, "$this$navigate");
                navOptionsBuilder11.popUpTo("settings", new NavRouteBuilder(21));
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.navigation.PopUpToBuilder popUpToBuilder11 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder11, "$this$popUpTo");
                popUpToBuilder11.setInclusive(false);
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder12 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder12, "$this$navigate");
                navOptionsBuilder12.popUpTo("settings", new NavRouteBuilder(25));
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder13 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder13, "$this$navigate");
                navOptionsBuilder13.popUpTo("settings", new NavRouteBuilder(24));
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.navigation.PopUpToBuilder popUpToBuilder12 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder12, "$this$popUpTo");
                popUpToBuilder12.setInclusive(false);
                return kotlin.Unit.INSTANCE;
            case 25:
                androidx.navigation.PopUpToBuilder popUpToBuilder13 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder13, "$this$popUpTo");
                popUpToBuilder13.setInclusive(false);
                return kotlin.Unit.INSTANCE;
            // Pops to dashboard and keeps it; VerifyNavTriggerHandler uses this block when
            // navigating to an error route for a ShowError trigger.
            case 26:
                androidx.navigation.NavOptionsBuilder navOptionsBuilder14 = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder14, "$this$navigate");
                navOptionsBuilder14.popUpTo("dashboard", new NavRouteBuilder(27));
                return kotlin.Unit.INSTANCE;
            case 27:
                androidx.navigation.PopUpToBuilder popUpToBuilder14 = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder14, "$this$popUpTo");
                popUpToBuilder14.setInclusive(false);
                return kotlin.Unit.INSTANCE;
            // Nested block of the default branch, which removes app_start_loading as well.
            case 28:
                ((androidx.navigation.PopUpToBuilder) obj).setInclusive(true);
                return kotlin.Unit.INSTANCE;
            // Any branch value not listed, negatives included, pops to app_start_loading
            // inclusively through branch 28. For example, new NavRouteBuilder(30) acts as this
            // block.
            default:
                ((androidx.navigation.NavOptionsBuilder) obj).popUpTo("app_start_loading", new NavRouteBuilder(28));
                return kotlin.Unit.INSTANCE;
        }
    }
}
