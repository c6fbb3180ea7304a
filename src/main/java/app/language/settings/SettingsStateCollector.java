package app.language.settings;

import kotlin.Unit;

import app.navigation.NavRouteBase;

import app.common.L2_2;

import u0.L0_2;
import androidx.compose.runtime.State;

import z8.j0_2;

/**
 * Coroutine body that mirrors settings state into fidoRegisteredState and hands a pending
 * navigation trigger to navigationHandler, then clears it.
 */
public final class SettingsStateCollector extends d8.i_2 implements kotlin.jvm.functions.Function2 {
    public final State fidoRegisteredState;
    public final SettingsViewModel viewModelState;
    public final State stateSource;
    public final kotlin.jvm.functions.Function1 navigationHandler;

    public SettingsStateCollector(State fidoRegisteredState, SettingsViewModel viewModelState, State stateSource, kotlin.jvm.functions.Function1 navigationHandler, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fidoRegisteredState = fidoRegisteredState;
        this.viewModelState = viewModelState;
        this.stateSource = stateSource;
        this.navigationHandler = navigationHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w8.u_2 scope = (w8.u_2) obj;
        // Each call runs a fresh copy built by n with the same four captured values.
        SettingsStateCollector collector = (SettingsStateCollector) n((kotlin.coroutines.Continuation) obj2, scope);
        Unit unit = kotlin.Unit.INSTANCE;
        collector.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object obj) {
        State source = stateSource;
        SettingsViewModel viewModel = viewModelState;
        return new SettingsStateCollector(fidoRegisteredState, viewModel, source, navigationHandler, completion);
    }

    @Override
    public final Object r(Object obj) {
        c8.a_2 coroutineSingletons = c8.a_2.COROUTINE_SUSPENDED;
        L2_2.e(obj);
        L0_2 source = stateSource;
        Boolean isLoading = ((SettingsUiState) source.getValue()).isLoading;
        // Copies the current isLoading flag into fidoRegisteredState.
        fidoRegisteredState.setValue(isLoading);
        NavRouteBase navigationRoute = ((SettingsUiState) source.getValue()).navigationTrigger;
        // Null means nothing pending, and navigationHandler is not called.
        if (navigationRoute != null) {
            navigationHandler.l(navigationRoute);
        }
        // Mask 14 keeps registered, available and loading and sets navigationTrigger to null. This
        // runs even when no trigger was pending.
        SettingsViewModel viewModel = viewModelState;
        j0_2 updateHandler;
        Object current;
        // Clears the handled navigation trigger, retrying until the update is applied.
        do {
            updateHandler = viewModel.uiStateFlow;
        } while (!updateHandler.i(current = updateHandler.getValue(), SettingsUiState.copy$default((SettingsUiState) current, null, false, false, false, 14)));
        return kotlin.Unit.INSTANCE;
    }
}
