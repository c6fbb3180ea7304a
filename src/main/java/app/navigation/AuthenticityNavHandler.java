/*
 * Routes the authenticity verification and registration start flows through one Function1, whose
 * behaviour is picked by the int id given at construction. Id 0 registers the five authenticity
 * destinations on a NavGraphBuilder. The other ids each take a trigger enum from a screen and turn
 * it into navigate or popBackStack calls on the shared NavHostController. Several branches first
 * read AppStartViewModel.uiState, so the next screen depends on whether the terms were accepted.
 * NavDestinationContent builds these handlers, keeps them across recompositions and passes them to
 * screens as callbacks.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;

import app.consent.AppStartLoadingUiState;
import app.consent.AppStartViewModel;
import app.consent.TermsAcceptanceCheck;
import kotlin.Unit;
import app.ui.compose.SemanticsNavLambdas;
import app.error2.AppErrorType;


import kotlinx.coroutines.BuildersKt;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

import java.util.List;

import app.network.NetworkChecker;

public final class AuthenticityNavHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 builds the graph, 1 takes a NavigationTrigger, 2 and the
     * default take an AuthTrigger, 3 takes a DoneTrigger and 4 takes a RequirementsTrigger. Any
     * value above 4 falls into the default branch.
     */
    public final int $r8$classId;
    public final AppStartViewModel viewModel;
    public final NavHostController navigationController;

    public AuthenticityNavHandler(NavHostController mapView, AppStartViewModel appStartViewModel, int i) {
        this.$r8$classId = i;
        this.navigationController = mapView;
        this.viewModel = appStartViewModel;
    }

    /**
     * Differs from the other constructor only in parameter order. Both set all three fields, so
     * either one works with any id.
     */
    public AuthenticityNavHandler(AppStartViewModel appStartViewModel, NavHostController mapView, int i) {
        this.$r8$classId = i;
        this.viewModel = appStartViewModel;
        this.navigationController = mapView;
    }

    @Override
    public final Object invoke(Object obj) {
        AppStartViewModel appStartViewModel = this.viewModel;
        NavHostController mapView = this.navigationController;
        Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");
                // The info screen's content is NavDestinationContent id 0. That content reads
                // useCaseKeyArg and falls back to AuthenticityVerifyInfo when the argument is
                // missing. The empty argument and deep-link lists mean this route and the next
                // three declare no arguments.
                androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "authenticity_verify_info", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1435707752, true, new NavDestinationContent(appStartViewModel, mapView, 0)));
                androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "authenticity_verify_camera_permission_denied", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1789518351, true, new DestinationContent(mapView, 0)));
                androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "authenticity_tos", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1014880240, true, new NavDestinationContent(mapView, appStartViewModel, 1)));
                androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "authenticity_verify_scanner", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(475688465, true, new DestinationContent(mapView, 1)));
                // This is the only route here with a path placeholder. AuthVerifyRoute.ARGUMENTS
                // supplies the argument definitions for {useCaseKeyArg}.
                androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "authenticity_verify_result/{useCaseKeyArg}", AuthVerifyRoute.ARGUMENTS, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1966257170, true, new DestinationContent(mapView, 2)));
                return unit;
            case 1:
                NavigationTrigger registrationsResult = (NavigationTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationsResult, "navigationTrigger");
                // Branches follow declaration order: 0 goes back, 1 goes to the
                // camera-permission-denied screen, and 2 goes to the scanner or the terms.
                // Reordering the NavigationTrigger constants changes the routing.
                int ordinal = registrationsResult.ordinal();
                if (ordinal == 0) {
                    mapView.popBackStack();
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // tosAccepted is read once, when the trigger arrives, and is not observed.
                    // Terms accepted after this call only take effect on the next trigger.
                    if (((AppStartLoadingUiState) ((MutableStateFlow) appStartViewModel.uiState).getValue()).tosAccepted) {
                        mapView.navigate("authenticity_verify_scanner", new SemanticsNavLambdas(16));
                    } else {
                        mapView.navigate("authenticity_tos", new SemanticsNavLambdas(17));
                    }
                } else {
                    mapView.navigate("authenticity_verify_camera_permission_denied", new SemanticsNavLambdas(15));
                }
                return unit;
            case 2:
                AuthTrigger authTrigger = (AuthTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authTrigger, "navigationTrigger");
                // AuthTrigger ordinals work as follows: 0 opens the network error route built from
                // ErrorA05NTW, 1 starts a terms acceptance check and opens the scanner, and 2 goes
                // back.
                int ordinal2 = authTrigger.ordinal();
                if (ordinal2 == 0) {
                    String str = ErrorRoute.errorRoutePattern;
                    mapView.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorA05NTW), (androidx.navigation.NavOptions) null, null);
                } else if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    mapView.popBackStack();
                } else {
                    appStartViewModel.getClass();
                    // The check is launched in viewModelScope and not awaited. The navigation that
                    // follows runs straight away, without waiting for the coroutine.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(appStartViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TermsAcceptanceCheck(appStartViewModel, null));
                    mapView.navigate("authenticity_verify_scanner", new SemanticsNavLambdas(21));
                }
                return unit;
            case 3:
                DoneTrigger tosTrigger = (DoneTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tosTrigger, "navigationTrigger");
                // Only a constant whose DoneTriggerMappings entry is 1 is handled. Any other
                // ordinal throws NoWhenBranchMatchedException before any state is touched.
                if (DoneTriggerMappings.$SwitchMap$app$navigation$DoneTrigger[tosTrigger.ordinal()] != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // The flag is set before the UI state update and before the screen is left.
                appStartViewModel.rootCheckFlag = true;
                // This compare-and-set loop re-reads the state and retries the copy until no
                // concurrent update lands between the read and the write. popBackStack runs only
                // after the swap succeeds, so leaving the screen always follows the state change.
                while (true) {
                    MutableStateFlow mutableState = appStartViewModel.uiState;
                    Object value = mutableState.getValue();
                    if (mutableState.compareAndSet(value, AppStartLoadingUiState.copy((AppStartLoadingUiState) value, false, null, false, null, null, 251))) {
                        mapView.popBackStack();
                        return unit;
                    }
                }
            case 4:
                RequirementsTrigger authenticatorInfo2 = (RequirementsTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticatorInfo2, "navigationTrigger");
                // Only a constant whose RequirementsTriggerSwitchMap entry is 1 is handled. Any
                // other ordinal throws NoWhenBranchMatchedException.
                if (RequirementsTriggerSwitchMap.$SwitchMap$app$navigation$RequirementsTrigger[authenticatorInfo2.ordinal()] != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                if (((AppStartLoadingUiState) ((MutableStateFlow) appStartViewModel.uiState).getValue()).tosAccepted) {
                    List exitArguments = ExitDestination.exitArguments;
                    // With the terms accepted, the user goes to app lock setup through a route
                    // that ends in registration_selection. NavDestinationContent id 8 reads an
                    // exitDestinationArg that defaults to this same value.
                    mapView.navigate("app_lock_setup_info/".concat("registration_selection"), (androidx.navigation.NavOptions) null, null);
                } else {
                    mapView.navigate("registration_terms_of_service", (androidx.navigation.NavOptions) null, null);
                    // Without a network, the error route is opened after the terms route, so
                    // both navigations happen in that order.
                    if (!NetworkChecker.isConnected()) {
                        String str3 = ErrorRoute.errorRoutePattern;
                        mapView.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorA05NTW), (androidx.navigation.NavOptions) null, null);
                    }
                }
                return unit;
            default:
                // Works like the AuthTrigger branch above, except that ordinal 1 opens app lock
                // setup instead of the scanner and passes NavigationActionBlock(12) as the
                // navigation options.
                AuthTrigger authTrigger2 = (AuthTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authTrigger2, "navigationTrigger");
                int ordinal3 = authTrigger2.ordinal();
                if (ordinal3 == 0) {
                    String str4 = ErrorRoute.errorRoutePattern;
                    mapView.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorA05NTW), (androidx.navigation.NavOptions) null, null);
                } else if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    mapView.popBackStack();
                } else {
                    appStartViewModel.getClass();
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(appStartViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TermsAcceptanceCheck(appStartViewModel, null));
                    List exitArguments2 = ExitDestination.exitArguments;
                    mapView.navigate("app_lock_setup_info/".concat("registration_selection"), new NavigationActionBlock(12));
                }
                return unit;
        }
    }
}
