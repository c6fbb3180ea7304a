package app.navigation;

import app.animation.EnterAnimation;
import app.animation.ExitAnimation;
import app.animation.TransitionScope;
import app.internal.Checks;
import app.routing.ArgumentBuilder;
import app.routing.NavPopUpToBuilder;
import app.routing.NavigationOptionsBuilder;
import app.routing.PopUpToLambdas;
import app.state2.Unit;
import functions.Function1;

/**
 * actionId selects the callback. The argument may be a NavigationOptionsBuilder,
 * NavPopUpToBuilder, ArgumentBuilder or TransitionScope depending on the id, and a wrong pairing
 * throws ClassCastException. Navigate ids hand a second id to the popUpTo step.
 */
public final class NavigationLambda implements Function1 {
    public final int actionId;

    public NavigationLambda(int n) {
        this.actionId = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.actionId) {
            case 27: 
            case 28: 
            // Ids 27 and 28, and any id not listed, set inclusive to true. That includes 29 from
            // case 25 and any id above 29.
            default: {
                NavPopUpToBuilder navPopUpToBuilder = (NavPopUpToBuilder)object;
                Checks.checkParameter("$this$popUpTo", navPopUpToBuilder);
                navPopUpToBuilder.inclusive = true;
                return Unit.INSTANCE;
            }
            case 26: {
                NavigationOptionsBuilder navOptionsBuilder = (NavigationOptionsBuilder)object;
                Checks.checkParameter("$this$navigate", navOptionsBuilder);
                // Ids 24, 25 and 26 all target onboarding_welcome through ids 28, 29 and 27. All
                // three of those land in the default branch, so inclusive is true.
                navOptionsBuilder.navigate("onboarding_welcome", new NavigationLambda(27));
                return Unit.INSTANCE;
            }
            case 25: {
                NavigationOptionsBuilder navOptionsBuilder = (NavigationOptionsBuilder)object;
                Checks.checkParameter("$this$navigate", navOptionsBuilder);
                navOptionsBuilder.navigate("onboarding_welcome", new NavigationLambda(29));
                return Unit.INSTANCE;
            }
            case 24: {
                NavigationOptionsBuilder navOptionsBuilder = (NavigationOptionsBuilder)object;
                Checks.checkParameter("$this$navigate", navOptionsBuilder);
                navOptionsBuilder.navigate("onboarding_welcome", new NavigationLambda(28));
                return Unit.INSTANCE;
            }
            // Id 23 sets inclusive to false and is paired with id 22 for registration_selection.
            case 23: {
                ((NavPopUpToBuilder)object).inclusive = false;
                return Unit.INSTANCE;
            }
            case 22: {
                ((NavigationOptionsBuilder)object).navigate("registration_selection", new NavigationLambda(23));
                return Unit.INSTANCE;
            }
            case 21: {
                ((NavPopUpToBuilder)object).inclusive = true;
                return Unit.INSTANCE;
            }
            // Id 20 pairs with 21 and targets oidc_loading_destination with inclusive set to true.
            case 20: {
                ((NavigationOptionsBuilder)object).navigate("oidc_loading_destination", new NavigationLambda(21));
                return Unit.INSTANCE;
            }
            case 19: {
                NavPopUpToBuilder navPopUpToBuilder = (NavPopUpToBuilder)object;
                Checks.checkParameter("$this$popUpTo", navPopUpToBuilder);
                navPopUpToBuilder.inclusive = true;
                return Unit.INSTANCE;
            }
            case 18: {
                NavigationOptionsBuilder navOptionsBuilder = (NavigationOptionsBuilder)object;
                Checks.checkParameter("$this$navigateWithNetworkCheck", navOptionsBuilder);
                navOptionsBuilder.navigate("one_time_token_overview", new NavigationLambda(19));
                return Unit.INSTANCE;
            }
            case 17: {
                NavPopUpToBuilder navPopUpToBuilder = (NavPopUpToBuilder)object;
                Checks.checkParameter("$this$popUpTo", navPopUpToBuilder);
                navPopUpToBuilder.inclusive = true;
                return Unit.INSTANCE;
            }
            case 16: {
                NavigationOptionsBuilder navOptionsBuilder = (NavigationOptionsBuilder)object;
                Checks.checkParameter("$this$navigate", navOptionsBuilder);
                navOptionsBuilder.navigate("one_time_token_request", new NavigationLambda(17));
                return Unit.INSTANCE;
            }
            case 15: {
                // Ids 12 to 15 turn off transitions. Even ids return no enter animation and odd
                // ids return no exit animation.
                Checks.checkParameter("$this$NavHost", (TransitionScope)object);
                return ExitAnimation.NONE;
            }
            case 14: {
                Checks.checkParameter("$this$NavHost", (TransitionScope)object);
                return EnterAnimation.NONE;
            }
            case 13: {
                Checks.checkParameter("$this$NavHost", (TransitionScope)object);
                return ExitAnimation.NONE;
            }
            case 12: {
                Checks.checkParameter("$this$NavHost", (TransitionScope)object);
                return EnterAnimation.NONE;
            }
            case 11: {
                ArgumentBuilder navArgumentBuilder = (ArgumentBuilder)object;
                Checks.checkParameter("$this$navArgument", navArgumentBuilder);
                navArgumentBuilder.build();
                return Unit.INSTANCE;
            }
            case 10: {
                NavPopUpToBuilder navPopUpToBuilder = (NavPopUpToBuilder)object;
                Checks.checkParameter("$this$popUpTo", navPopUpToBuilder);
                navPopUpToBuilder.inclusive = true;
                return Unit.INSTANCE;
            }
            case 9: {
                NavigationOptionsBuilder navOptionsBuilder = (NavigationOptionsBuilder)object;
                Checks.checkParameter("$this$navigate", navOptionsBuilder);
                navOptionsBuilder.navigate("handout_mdl_permissions", new NavigationLambda(10));
                return Unit.INSTANCE;
            }
            case 8: {
                ((NavPopUpToBuilder)object).inclusive = true;
                return Unit.INSTANCE;
            }
            case 7: {
                ((NavPopUpToBuilder)object).inclusive = true;
                return Unit.INSTANCE;
            }
            case 6: {
                ((NavigationOptionsBuilder)object).navigate("HandoutMdl", new NavigationLambda(7));
                return Unit.INSTANCE;
            }
            case 5: {
                ((NavigationOptionsBuilder)object).navigate("HandoutMdl", new NavigationLambda(8));
                return Unit.INSTANCE;
            }
            case 4: {
                ArgumentBuilder navArgumentBuilder = (ArgumentBuilder)object;
                Checks.checkParameter("$this$navArgument", navArgumentBuilder);
                navArgumentBuilder.build();
                // Id 4 sets nullable only after build() has run. Ids 3 and 11 keep whatever
                // build() leaves.
                navArgumentBuilder.argument.nullable = true;
                return Unit.INSTANCE;
            }
            case 3: {
                ArgumentBuilder navArgumentBuilder = (ArgumentBuilder)object;
                Checks.checkParameter("$this$navArgument", navArgumentBuilder);
                navArgumentBuilder.build();
                return Unit.INSTANCE;
            }
            case 2: {
                NavPopUpToBuilder navPopUpToBuilder = (NavPopUpToBuilder)object;
                Checks.checkParameter("$this$popUpTo", navPopUpToBuilder);
                // Id 2 keeps inclusive false and is paired with id 1 for documents.
                navPopUpToBuilder.inclusive = false;
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationOptionsBuilder navOptionsBuilder = (NavigationOptionsBuilder)object;
                Checks.checkParameter("$this$navigate", navOptionsBuilder);
                navOptionsBuilder.navigate("documents", new NavigationLambda(2));
                return Unit.INSTANCE;
            }
            // Id 0 falls through to documents with the default popUpTo options.
            case 0: 
        }
        ((NavigationOptionsBuilder)object).navigate("documents", PopUpToLambdas.DEFAULT);
        return Unit.INSTANCE;
    }
}
