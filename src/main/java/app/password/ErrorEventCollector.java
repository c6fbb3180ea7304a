/*
 * Runs one pass of a coroutine that forwards a pending navigation trigger from the change-password
 * state to a callback and then clears it. The trigger is read from the Compose State passed in but
 * cleared through the view model's uiState flow.
 */
package app.password;

import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State stateFlow;
    public final ChangePasswordViewModel viewModel;
    public final kotlin.jvm.functions.Function1 onNavigate;

    public ErrorEventCollector(State stateFlow, kotlin.jvm.functions.Function1 onNavigate, ChangePasswordViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ErrorEventCollector create = (ErrorEventCollector) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        Unit unit = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is not used; the copy shares the same State, callback and view model.
        return new ErrorEventCollector(this.stateFlow, this.onNavigate, this.viewModel, continuation);
    }

    // Hands a pending navigation trigger to the callback once, then clears it from the state.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        DefinitionClient definitionClient = ((ChangePasswordUiState) this.stateFlow.getValue()).navigationTrigger;
        if (definitionClient != null) {
            this.onNavigate.invoke(definitionClient);
            ChangePasswordViewModel changePasswordViewModel = this.viewModel;
            MutableStateFlow mutableState = changePasswordViewModel.uiState;
            Object value;
            do {
                // Mask 510 keeps every field but the trigger, which takes the null argument. If
                // another update lands between the read and the write, compareAndSet fails and the
                // loop retries with the latest value, so that change is not lost.
                mutableState = changePasswordViewModel.uiState;
                value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, ChangePasswordUiState.copy((ChangePasswordUiState) value, null, null, null, null, null, null, null, null, false, 510)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
