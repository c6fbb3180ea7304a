/*
 * Runs as a one-shot block: it reads the current set-password UI state from a Compose State, hands
 * any pending ErrorEvent to the onError callback, then removes that event from the view model's
 * state flow. invoke builds a fresh instance through create and runs invokeSuspend straight away.
 * Nothing in the body suspends, so the whole block finishes in one call.
 */
package app.fido.ui;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SetPasswordViewModel viewModel;
    public final State errorState;
    public final Function1 onError;

    public ErrorClearCoroutine(State mutableFlag, Function1 function1, SetPasswordViewModel deviceViewModel, Continuation continuation) {
        super(2, continuation);

        this.errorState = mutableFlag;
        this.onError = function1;
        this.viewModel = deviceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorClearCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorClearCoroutine(this.errorState, this.onError, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableState;
        Object value;

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failed Result; on a normal start obj is Unit.
        ResultKt.throwOnFailure(obj);

        ErrorEvent errorEvent = ((SetPasswordUiState) this.errorState.getValue()).navigationTrigger;
        if (errorEvent != null) {
            // The event is delivered before it is cleared, so a later run that finds the field
            // null does not deliver the same event again.
            this.onError.invoke(errorEvent);
            SetPasswordViewModel deviceViewModel = this.viewModel;
            // Clear the handled error event, keeping the rest of the state
            do {
                // Each retry re-reads the flow, because compareAndSet fails if another writer
                // changed it since getValue; retrying keeps that writer's change instead of
                // overwriting it. Mask 510 is binary 111111110, which leaves only bit 0 clear.
                mutableState = deviceViewModel.uiState;
                value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, SetPasswordUiState.copy((SetPasswordUiState) value, null, null, null, null, null, null, null, null, false, 510)));
        }
        return Unit.INSTANCE;
    }
}
