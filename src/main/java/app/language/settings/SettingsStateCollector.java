/*
 * One-shot coroutine body that syncs the settings state into the screen. It copies isLoading from
 * the SettingsUiState held in stateSource into fidoRegisteredState, and hands any pending
 * navigationTrigger to navigationHandler. It then clears the trigger in the view model's
 * uiStateFlow. Because the trigger is handled before it is cleared, each trigger reaches the
 * handler before it is dropped from the flow.
 */
package app.language.settings;

import kotlin.Unit;

import app.navigation.NavRouteBase;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Must be a MutableState, since the body casts it in order to write; it receives the isLoading
     * flag.
     */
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
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        SettingsStateCollector collector = (SettingsStateCollector) create(scope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        State source = stateSource;
        SettingsViewModel viewModel = viewModelState;
        return new SettingsStateCollector(fidoRegisteredState, viewModel, source, navigationHandler, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        State source = stateSource;
        // The flag is boxed to Boolean so it can be stored in the Compose state.
        Boolean isLoading = ((SettingsUiState) source.getValue()).isLoading;
        ((androidx.compose.runtime.MutableState) fidoRegisteredState).setValue(isLoading);
        NavRouteBase navigationRoute = ((SettingsUiState) source.getValue()).navigationTrigger;
        // A null trigger skips the handler, but the clear below still runs.
        if (navigationRoute != null) {
            navigationHandler.invoke(navigationRoute);
        }
        SettingsViewModel viewModel = viewModelState;
        MutableStateFlow updateHandler;
        Object current;
        // Clears the handled navigation trigger, retrying until the update is applied.
        do {
            // Mask 14 keeps isFidoRegistered, isFidoAvailable and isLoading, and sets
            // navigationTrigger to null.
            updateHandler = viewModel.uiStateFlow;
        } while (!updateHandler.compareAndSet(current = updateHandler.getValue(), SettingsUiState.copy$default((SettingsUiState) current, null, false, false, false, 14)));
        return kotlin.Unit.INSTANCE;
    }
}
