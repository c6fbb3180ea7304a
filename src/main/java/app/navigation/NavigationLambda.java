/*
 * A table of small navigation callbacks, selected by actionId. Navigate-style ids pop back to a
 * fixed route and create a second NavigationLambda that decides whether that route is removed too.
 * Other ids declare a string navigation argument or return a no-animation NavHost transition.
 * actionId is the only state, so equal ids always behave the same.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * actionId selects the callback. The argument may be a NavOptionsBuilder,
 * PopUpToBuilder, ArgumentBuilder or TransitionScope depending on the id, and a wrong pairing
 * throws ClassCastException. Navigate ids hand a second id to the popUpTo step.
 */
public final class NavigationLambda implements Function1 {
    /**
     * Fixed at construction and never range-checked; unknown ids reach the default branch.
     */
    public final int actionId;

    public NavigationLambda(int n) {
        this.actionId = n;
    }

    @Override
    public final Object invoke(Object object) {
        // The default label comes first, but the cases are still matched by label. Ids 27 and 28,
        // and any id outside 0 to 28 such as 29, take the default.
        switch (this.actionId) {
            case 27: 
            case 28: 
            default: {
                PopUpToBuilder navPopUpToBuilder = (PopUpToBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navPopUpToBuilder, "$this$popUpTo");
                // Inclusive true removes the named destination itself, not only the entries above
                // it.
                navPopUpToBuilder.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.popUpTo("onboarding_welcome", new NavigationLambda(27));
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Ids 24, 25 and 26 behave the same. Their popUpTo ids, 28, 29 and 27, all reach
                // the default branch, so 'onboarding_welcome' is popped inclusively.
                navOptionsBuilder.popUpTo("onboarding_welcome", new NavigationLambda(29));
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.popUpTo("onboarding_welcome", new NavigationLambda(28));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                ((PopUpToBuilder)object).setInclusive(false);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                ((NavOptionsBuilder)object).popUpTo("registration_selection", new NavigationLambda(23));
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                ((PopUpToBuilder)object).setInclusive(true);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                ((NavOptionsBuilder)object).popUpTo("oidc_loading_destination", new NavigationLambda(21));
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                PopUpToBuilder navPopUpToBuilder = (PopUpToBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navPopUpToBuilder, "$this$popUpTo");
                navPopUpToBuilder.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigateWithNetworkCheck");
                // Pairs with id 19, which removes 'one_time_token_overview' itself.
                navOptionsBuilder.popUpTo("one_time_token_overview", new NavigationLambda(19));
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                PopUpToBuilder navPopUpToBuilder = (PopUpToBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navPopUpToBuilder, "$this$popUpTo");
                navPopUpToBuilder.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Pairs with id 17, which removes 'one_time_token_request' itself.
                navOptionsBuilder.popUpTo("one_time_token_request", new NavigationLambda(17));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope)object, "$this$NavHost");
                // Ids 12 to 15 return the NONE transitions, so the NavHost switches screens
                // without animation. Even ids supply the enter side and odd ids the exit side.
                return ExitTransition.Companion.getNone();
            }
            case 14: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope)object, "$this$NavHost");
                return EnterTransition.Companion.getNone();
            }
            case 13: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope)object, "$this$NavHost");
                return ExitTransition.Companion.getNone();
            }
            case 12: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope)object, "$this$NavHost");
                return EnterTransition.Companion.getNone();
            }
            case 11: {
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                // Ids 11 and 3 declare a non-nullable string argument; id 4 also allows null.
                navArgumentBuilder.setType(NavType.StringType);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                PopUpToBuilder navPopUpToBuilder = (PopUpToBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navPopUpToBuilder, "$this$popUpTo");
                navPopUpToBuilder.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Pairs with id 10, which removes 'handout_mdl_permissions' as well.
                navOptionsBuilder.popUpTo("handout_mdl_permissions", new NavigationLambda(10));
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ((PopUpToBuilder)object).setInclusive(true);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                ((PopUpToBuilder)object).setInclusive(true);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ((NavOptionsBuilder)object).popUpTo("HandoutMdl", new NavigationLambda(7));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ((NavOptionsBuilder)object).popUpTo("HandoutMdl", new NavigationLambda(8));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                navArgumentBuilder.setType(NavType.StringType);
                // setNullable(true) lets the route be opened without a value for this argument.
                navArgumentBuilder.setNullable(true);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                navArgumentBuilder.setType(NavType.StringType);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                PopUpToBuilder navPopUpToBuilder = (PopUpToBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navPopUpToBuilder, "$this$popUpTo");
                // Id 2 keeps 'documents' on the stack and removes only the entries above it.
                navPopUpToBuilder.setInclusive(false);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.popUpTo("documents", new NavigationLambda(2));
                return kotlin.Unit.INSTANCE;
            }
            // Id 0 leaves the switch and runs the popUpTo below. Its lambda sets nothing, so
            // inclusive keeps the builder default and 'documents' stays. OidcResultHandler uses
            // this after a successful load.
            case 0: 
        }
        ((NavOptionsBuilder)object).popUpTo("documents", (Function1<PopUpToBuilder, Unit>) popUpTo -> Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
