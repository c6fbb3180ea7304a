/*
 * Runs one navigation callback, chosen by actionId, against a shared NavHostController. Ids 0 to 4
 * react to a flag or trigger by navigating or popping. All higher ids configure a
 * NavOptionsBuilder for a navigate call. The two fields are the only state, and every path returns
 * Unit or throws.
 */
package app.navigation;

import app.common.NavRoutes;
import kotlin.NoWhenBranchMatchedException;
import app.fido.ui.ErrorEvent;
import kotlin.jvm.internal.Intrinsics;
import app.policy.BackNavigationPolicy;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * actionId fixes both the behaviour and the argument type: 0 takes Boolean, 1 NavEvent, 2
 * ErrorEvent, 3 ActionTrigger, 4 SetupFlowTrigger, and every other id takes
 * NavOptionsBuilder. A mismatched argument throws ClassCastException.
 */
public final class NavigationActionHandler implements Function1 {
    /**
     * The controller that every branch navigates or pops with. Ids 5 and up read its graph id.
     */
    public final NavHostController navController;
    /**
     * Selects the branch in invoke. It is fixed for the life of the instance and must match the
     * type of the argument passed.
     */
    public final int actionId;

    public NavigationActionHandler(NavHostController navigationController, int n) {
        this.actionId = n;
        this.navController = navigationController;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = kotlin.Unit.INSTANCE;
        NavHostController navigationController = this.navController;
        int n = this.actionId;
        switch (n) {
            case 0: {
                // True opens the scanner; false shows the camera-refused notice (as the authenticity check does).
                if (((Boolean)object).booleanValue()) {
                    // The scanner route gets its options from NavRouteBuilder(22). The denial
                    // route below navigates with no options.
                    navigationController.navigate("device_switch_scanner", new NavRouteBuilder(22));
                } else {
                    navigationController.navigate("device_switch_camera_permission_denied", (androidx.navigation.NavOptions) null, null);
                }
                return unit;
            }
            case 1: {
                NavEvent navTrigger = (NavEvent)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navTrigger, "navTrigger");
                // Only a trigger that maps to 1 is handled. Every other trigger throws
                // NoWhenBranchMatchedException.
                if (NavEventSwitchMap.$SwitchMap$app$navigation$NavEvent[navTrigger.ordinal()] == 1) {
                    NavRoutes.navigateToNetworkError(navigationController, "setup_password", null, 6);
                    return unit;
                }
                throw new NoWhenBranchMatchedException();
            }
            case 2: {
                ErrorEvent errorEvent = (ErrorEvent)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorEvent, "navigationTrigger");
                if (errorEvent instanceof ErrorEvent) {
                    String errorRoutePattern = ErrorRoute.errorRoutePattern;
                    // Builds the concrete error route from the event's errorTypeKey. With no
                    // NavOptions, the error screen is pushed on top of the current stack.
                    navigationController.navigate(ErrorRoute.errorRoute(errorEvent.errorTypeKey), (androidx.navigation.NavOptions) null, null);
                    return unit;
                }
                throw new NoWhenBranchMatchedException();
            }
            case 3: {
                ActionTrigger actionTrigger = (ActionTrigger)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionTrigger, "navigationTrigger");
                int n2 = actionTrigger.ordinal();
                // Ordinals 0 and 1 both pop one entry. The boolean that popBackStack returns is
                // ignored.
                if (n2 != 0 && n2 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                navigationController.popBackStack();
                return unit;
            }
            case 4: {
                SetupFlowTrigger setupFlowTrigger = (SetupFlowTrigger)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setupFlowTrigger, "navigationTrigger");
                int n3 = setupFlowTrigger.ordinal();
                // Ordinal 1 returns without acting, 0 and 2 fall through to the policy check, and
                // any higher ordinal throws.
                if (n3 != 0) {
                    if (n3 == 1) {
                        return unit;
                    }
                    if (n3 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // For ordinals 0 and 2, the pop happens only when BackNavigationPolicy allows it;
                // otherwise nothing changes.
                if (BackNavigationPolicy.shouldPopBackStack()) {
                    navigationController.popBackStack();
                }
                return unit;
            }
            case 5: {
                // Cases 5 to 7 and the fallback configure the options identically: pop up to the
                // graph, inclusive, so the new destination starts a fresh back stack.
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
                // getGraph() is read at call time, so the controller's graph must already be set
                // when the options are built.
                navOptionsBuilder.popUpTo(navigationController.getGraph().getId(), navPopUpToBuilder -> {
                    navPopUpToBuilder.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return unit;
            }
            case 6: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
                navOptionsBuilder.popUpTo(navigationController.getGraph().getId(), navPopUpToBuilder -> {
                    navPopUpToBuilder.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return unit;
            }
            case 7: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
                navOptionsBuilder.popUpTo(navigationController.getGraph().getId(), navPopUpToBuilder -> {
                    navPopUpToBuilder.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return unit;
            }
        }
        // Ids below 0 or above 7 land here, so any unlisted id is treated as a NavOptionsBuilder
        // callback.
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)object;
        navOptionsBuilder.popUpTo(navigationController.getGraph().getId(), navPopUpToBuilder -> {
            navPopUpToBuilder.setInclusive(true);
            return Unit.INSTANCE;
        });
        return unit;
    }
}
