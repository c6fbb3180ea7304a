/*
 * Coroutine body that turns the pending navigation trigger of the device registration UI state
 * into one navigation on the NavHostController, then clears the trigger. The trigger is read from
 * the captured MutableState, but the reset is written to the view model's uiState flow through a
 * compare-and-set loop. create copies the three captured references into a new instance bound to
 * the given continuation, and invoke builds such an instance and runs its body once. A trigger of
 * an unmatched type throws before the reset, so that trigger stays set.
 */
package app.navigation;

import app.card2.CancelEvent;
import app.card2.DeviceRegisterUiState;
import app.card2.DeviceRegisterViewModel;
import app.card2.ForgotPasswordEvent;
import app.card2.ShowErrorEvent;
import app.card2.ShowPasswordEvent;
import app.card2.ShowSuccessEvent;
import app.common.NavRoutes;
import kotlin.ResultKt;
import app.compose.PopUpOptions;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.error2.AppErrorType;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.DeviceRegisterEvent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import android.net.Uri;

/**
 * Coroutine-Lambda, das das Navigationsereignis aus dem UI-Zustand des
 * DeviceRegisterViewModel auswertet, entsprechend navigiert und das Ereignis danach zurücksetzt.
 */
public final class AuthEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeviceRegisterViewModel viewModel;
    /**
     * Only read here. Its value is cast to DeviceRegisterUiState, so a value of any other type
     * fails with ClassCastException.
     */
    public final MutableState state;
    public final NavHostController navigator;

    public AuthEventCollector(DeviceRegisterViewModel viewModel, MutableState state, NavHostController navigator, Continuation continuation) {
        // SuspendLambda(2) - 2 Argumente
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension point and returns Unit whenever it completes, so invoke can
        // run it directly and return Unit without checking for COROUTINE_SUSPENDED.
        CoroutineScope launchScope = (CoroutineScope) scope;
        AuthEventCollector collector = (AuthEventCollector) create(launchScope, (Continuation) continuation);
        Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is ignored; only the captured view model, state and navigator carry
        // over to the new instance.
        return new AuthEventCollector(viewModel, state, navigator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any navigation
        // happens.
        kotlin.ResultKt.throwOnFailure(obj);

        DeviceRegisterUiState uiState = (DeviceRegisterUiState) state.getValue();
        DeviceRegisterEvent event = uiState.navigationTrigger;

        // A null trigger skips navigation but still falls through to the reset below.
        if (event != null) {
            if (event.equals(CancelEvent.INSTANCE)) {
                navigator.popBackStack();
            } else if (event.equals(ShowPasswordEvent.INSTANCE)) {
                navigator.navigate("device_switch_password", new NavRouteBuilder(10));
            } else if (event.equals(ForgotPasswordEvent.INSTANCE)) {
                navigator.navigate("ForgotPassword", (androidx.navigation.NavOptions) null, null);
            } else if (event instanceof ShowErrorEvent) {
                AppErrorType appErrorType = ((ShowErrorEvent) event).errorType;
                String popUpTo;
                // Ordinals 0, 11 and 13 set the error screen's pop-up target to
                // device_switch_password, and every other error type pops up to settings. For
                // example, an error type with ordinal 11 yields popUpTo = device_switch_password.
                switch (appErrorType.ordinal()) {
                    case 0:
                    case 11:
                    case 13:
                        popUpTo = "device_switch_password";
                        break;
                    default:
                        popUpTo = "settings";
                        break;
                }
                navigator.navigate(ErrorRoute.errorRoute(appErrorType), new PopUpOptions(popUpTo, 6));
            } else if (event instanceof ShowSuccessEvent) {
                ShowSuccessEvent successEvent = (ShowSuccessEvent) event;

                // The cancelled flag is cleared before the three navigations run.
                viewModel.setCancelled(false);

                NavRoutes.navigateSafely(navigator, "Registration", new NavigationTriggerHandler(navigator, 24));

                // 1. Navigiere zur Lade-/App-Start-Route
                navigator.navigate("app_start_loading", (androidx.navigation.NavOptions) null, null);

                // 2. Navigiere von dort direkt weiter zur DeviceSwitchRoute (Erfolg)
                String route = DeviceSwitchRoute.route;
                String deviceName = successEvent.newDeviceName;
                // A null name throws NullPointerException here, after the first two navigations
                // have already been issued and before the success route is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceName, "deviceName");
                // The name is URI-encoded so that it always fits the single {deviceNameArg}
                // segment of DeviceSwitchRoute.route.
                navigator.navigate("device_switch_success/" + Uri.encode(deviceName) + "/", (androidx.navigation.NavOptions) null, null);
            } else {
                // Any trigger type not matched above ends here. The exception leaves the method
                // before the reset, so the trigger stays in uiState.
                throw new NoWhenBranchMatchedException();
            }
        }

        // Navigationsereignis atomar zurücksetzen
        MutableStateFlow b;
        Object value;
        // compareAndSet fails if another writer replaced uiState after getValue. The copy is then
        // rebuilt from the newer value, so that writer's other changes are kept.
        do {
            b = viewModel.uiState;
            value = b.getValue();
        } while (!b.compareAndSet(value, DeviceRegisterUiState.copy((DeviceRegisterUiState) value, null, null, null, false, 14)));
        return kotlin.Unit.INSTANCE;
    }
}
