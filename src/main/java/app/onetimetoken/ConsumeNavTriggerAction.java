/*
 * Runs one pass of a coroutine body that hands a pending navigation trigger to a callback and then
 * clears it. invoke builds a fresh copy through create and runs invokeSuspend on it. The body
 * reads navTrigger from the Compose state and passes it to onNavigate when present. It then sets
 * navTrigger to null in the view model's MutableStateFlow. The body never suspends and always
 * returns Unit.
 */
package app.onetimetoken;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConsumeNavTriggerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final Function1 onNavigate;
    public final TokenViewModel viewModel;

    public ConsumeNavTriggerAction(State state, Function1 onNavigate, TokenViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke takes.
        super(2, continuation);
        this.state = state;
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each run gets its own instance tied to the new continuation, and that instance shares
        // the same state, callback and view model.
        return new ConsumeNavTriggerAction(this.state, this.onNavigate, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ConsumeNavTriggerAction)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavTrigger navTrigger = ((OneTimeTokenRequestUiState)this.state.getValue()).navTrigger;
        if(navTrigger != null) {
            // The callback runs before the trigger is cleared, so it receives the value just read
            // from the state.
            this.onNavigate.invoke(navTrigger);
            TokenViewModel viewModel = this.viewModel;
            MutableStateFlow uiState;
            Object value;
            // Clear the handled navigation trigger, retrying until the update wins
            do {
                // Reads the latest value on each pass so the copy is built from it. Mask 7 keeps
                // token, validSeconds and validFraction, and takes navTrigger from the null
                // argument.
                uiState = viewModel.state;
                value = uiState.getValue();
            }
            while(!uiState.compareAndSet(value, OneTimeTokenRequestUiState.copy$default(((OneTimeTokenRequestUiState)value), null, null, 0.0f, null, 7)));
        }
        return Unit.INSTANCE;
    }
}
