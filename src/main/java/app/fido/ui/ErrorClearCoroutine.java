package app.fido.ui;

import app.common.ResultUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.Continuation;
import kotlin.Unit;
import concurrent.CoroutineScope;
import flows.MutableState;
import functions.Function1;
import functions.Function2;
import runtime.MutableFlag;
import suspending.SuspendLambda;

/**
 * Consumes a pending error event once. It passes the event to onError, then clears it in the view
 * model state.
 */
public final class ErrorClearCoroutine extends SuspendLambda implements Function2 {

    public final RegistrationsViewModel viewModel;
    public final MutableFlag errorState;
    public final Function1 onError;

    /**
     * The parameter order differs from the field order. create passes values in constructor order.
     */
    public ErrorClearCoroutine(MutableFlag mutableFlag, Function1 function1, RegistrationsViewModel deviceViewModel, Continuation continuation) {
        super(2, continuation);

        this.errorState = mutableFlag;
        this.onError = function1;
        this.viewModel = deviceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorClearCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ErrorClearCoroutine(this.errorState, this.onError, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableState mutableState;
        Object value;

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(obj);

        ErrorEvent errorEvent = ((RegistrationsResult) this.errorState.getValue()).errorEvent;
        // A null event means nothing is pending, and the state is left untouched.
        if (errorEvent != null) {
            // Called before clearing. If onError throws, the event stays set.
            this.onError.invoke(errorEvent);
            RegistrationsViewModel deviceViewModel = this.viewModel;
            // Clear the handled error event, keeping the rest of the state
            do {
                mutableState = deviceViewModel.state;
                value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, RegistrationsResult.copy((RegistrationsResult) value, null, null, null, null, null, null, null, null, false, 510)));
        }
        return Unit.INSTANCE;
    }
}
