package app.state3;

import app.common.ResultUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.Continuation;
import kotlin.Unit;
import app.suspend.SuspendLambda;
import functions.Function1;
import functions.Function2;
import runtime.MutableFlag;
import runtime.ReadOnlyState;
import app.concurrent.CoroutineScope;
import app.flow.MutableState;

/**
 * Coroutine body that copies the route state's pending flag into resultState, then hands any
 * stored result to the callback and clears it from the route state.
 */
public final class ResultUpdateJob extends SuspendLambda implements Function2 {
    public final Function1 callbackHandler;
    public final OperationType2 requestIdStore;
    public final MutableFlag resultHolder;
    public final MutableFlag resultState;

    public ResultUpdateJob(MutableFlag mutableFlag, MutableFlag mutableFlag2, Function1 function1, OperationType2 operationType2, Continuation continuation) {
        super(2, continuation);
        this.resultState = mutableFlag;
        this.resultHolder = mutableFlag2;
        this.callbackHandler = function1;
        this.requestIdStore = operationType2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultUpdateJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ResultUpdateJob(this.resultState, this.resultHolder, this.callbackHandler, this.requestIdStore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(obj);
        ReadOnlyState readOnlyState = this.resultHolder;
        // The holder is read twice. If it changes between the reads, pending and result can come
        // from different values.
        Boolean bool = ((RouteDestination) readOnlyState.getValue()).pending;
        this.resultState.setValue(bool);
        DefinitionResult definitionResult = ((RouteDestination) readOnlyState.getValue()).result;
        if (definitionResult != null) {
            // The callback runs before the result is cleared, so during the call the route state
            // still holds the result.
            this.callbackHandler.invoke(definitionResult);
            OperationType2 operationType2 = this.requestIdStore;
            // Clear the delivered result, retrying until the update is applied atomically.
            while (true) {
                MutableState mutableState = operationType2.state;
                Object value = mutableState.getValue();
                // copy$default with mask 2 sets only the result to null and keeps the second field
                // from the value just read, so a pending change made concurrently is preserved.
                if (mutableState.compareAndSet(value, RouteDestination.copy$default((RouteDestination) value, null, false, 2))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
