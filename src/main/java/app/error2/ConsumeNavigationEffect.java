/*
 * One-shot effect that delivers a pending navigation trigger to a callback and then clears it. It
 * reads the trigger from a Compose State, calls onNavigate when one is present, and then swaps the
 * view model's state flow back to an empty state. The body never suspends.
 */
package app.error2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.navigation.DoneTrigger;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ConsumeNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onNavigate;
    public final State stateHolder;
    public final RootedDeviceViewModel viewModel;

    public ConsumeNavigationEffect(RootedDeviceViewModel rootedDeviceViewModel, State mutableFlag, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rootedDeviceViewModel;
        this.stateHolder = mutableFlag;
        this.onNavigate = function1;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A ClassCastException is thrown here if the scope is not a CoroutineScope.
        CoroutineScope deviceRequestParts = (CoroutineScope) scope;
        ConsumeNavigationEffect effect = (ConsumeNavigationEffect) create(deviceRequestParts, (Continuation) continuation);
        Unit unit = kotlin.Unit.INSTANCE;
        // The body runs synchronously, and Unit is returned whatever the body produced.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsumeNavigationEffect(this.viewModel, this.stateHolder, this.onNavigate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        State stateHolder = this.stateHolder;
        // The trigger is read from the State snapshot passed in, not from the view model's flow,
        // so it reflects what the composition last observed.
        DoneTrigger navigationTrigger = ((RootedDeviceInfoUiState) stateHolder.getValue()).navigationTrigger;
        if (navigationTrigger != null) {
            // The callback runs before the reset, so the trigger is handed over before it is
            // cleared.
            this.onNavigate.invoke(navigationTrigger);
        }
        RootedDeviceViewModel viewModel = this.viewModel;
        MutableStateFlow mutableState = viewModel.mutableState;
        // Compare-and-set retries until it succeeds; the new value never depends on the old one,
        // so a concurrent write is simply overwritten with an empty state.
        while (true) {
            Object oldValue = mutableState.getValue();
            if (mutableState.compareAndSet(oldValue, new RootedDeviceInfoUiState(null))) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
