/*
 * Turns confirmation-flow triggers into navigation on a NavHostController, calling
 * PushTokenViewModel.startObserving on the paths that leave a request or show its denial. For id
 * 2, it instead registers the password and FIDO setup destinations. The int id given at
 * construction picks the branch, and the two-argument constructor fixes it at 2.
 */
package app.navigation;

import app.behaviour.PushTokenViewModel;
import kotlin.Unit;


import kotlin.NoWhenBranchMatchedException;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConfirmationNavHandler implements Function1 {
    /**
     * 0 handles a RequestTrigger, 1 handles a ConfirmationTrigger, and any other value registers
     * the graph destinations.
     */
    public final int $r8$classId;
    public final PushTokenViewModel stateHandler;
    public final NavHostController navigationController;

    public RequestConfirmationNavHandler(int i, NavHostController mapView, PushTokenViewModel pushTokenViewModel) {
        this.$r8$classId = i;
        this.stateHandler = pushTokenViewModel;
        this.navigationController = mapView;
    }

    public RequestConfirmationNavHandler(NavHostController mapView, PushTokenViewModel pushTokenViewModel) {
        this.$r8$classId = 2;
        this.navigationController = mapView;
        this.stateHandler = pushTokenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PushTokenViewModel pushTokenViewModel = this.stateHandler;
        NavHostController mapView = this.navigationController;
        switch (this.$r8$classId) {
            case 0:
                RequestTrigger requestTrigger = (RequestTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestTrigger, "navTrigger");
                // RequestTrigger ordinals work as follows: 0 restarts observation and goes back, 1
                // opens the password route, 2 opens FIDO, and 3 shows the denied result and then
                // restarts observation.
                int ordinal = requestTrigger.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Here navigation comes first and startObserving second, the reverse
                            // of the ordinal 0 branch. Both leave observation running.
                            mapView.navigate("request_confirmation_success_denied", new NavigationActionBlock(18));
                            pushTokenViewModel.startObserving();
                        } else {
                            mapView.navigate("request_confirmation_fido", new NavigationActionBlock(20));
                        }
                    } else {
                        mapView.navigate("request_confirmation_password", new NavigationActionBlock(19));
                    }
                } else {
                    pushTokenViewModel.startObserving();
                    mapView.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ConfirmationTrigger confirmationTrigger = (ConfirmationTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationTrigger, "navigationTrigger");
                // ConfirmationTrigger ordinal 0 behaves like RequestTrigger 0. Ordinal 1 opens the
                // password route with NavRouteBuilder(8) as its options.
                int ordinal2 = confirmationTrigger.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    mapView.navigate("request_confirmation_password", new NavRouteBuilder(8));
                } else {
                    pushTokenViewModel.startObserving();
                    mapView.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            default:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");
                androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "setup_password_info", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1607637256, true, new NavGraphComposable(11, mapView)));
                androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "setup_password", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1583946959, true, new NavGraphComposable(12, mapView)));
                // Only the FIDO destination receives the PushTokenViewModel; the two password
                // screens get the controller alone.
                androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "setup_fido", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2026790032, true, new NavGraphComposables(6, mapView, pushTokenViewModel)));
                return kotlin.Unit.INSTANCE;
        }
    }
}
