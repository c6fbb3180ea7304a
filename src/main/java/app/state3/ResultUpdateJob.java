/*
 * Coroutine body that copies one RouteDestination into UI state and delivers its result. It writes
 * the destination's pending flag into resultState. Then, if a result is present, it passes the
 * result to callbackHandler and clears it from OperationType2's state flow, so the same result is
 * not delivered again on a later run. create rebuilds the job with the same captured values for
 * each new continuation.
 */
package app.state3;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResultUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callbackHandler;
    public final OperationType2 requestIdStore;
    /**
     * Read-only view of the current RouteDestination that supplies both the pending flag and the
     * result.
     */
    public final State resultHolder;
    /**
     * Receives the pending flag on every run, whether or not a result is present.
     */
    public final MutableState resultState;

    public ResultUpdateJob(MutableState mutableFlag, State mutableFlag2, Function1 function1, OperationType2 operationType2, Continuation continuation) {
        super(2, continuation);
        this.resultState = mutableFlag;
        this.resultHolder = mutableFlag2;
        this.callbackHandler = function1;
        this.requestIdStore = operationType2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultUpdateJob(this.resultState, this.resultHolder, this.callbackHandler, this.requestIdStore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State readOnlyState = this.resultHolder;
        Boolean bool = ((RouteDestination) readOnlyState.getValue()).pending;
        this.resultState.setValue(bool);
        DefinitionResult definitionResult = ((RouteDestination) readOnlyState.getValue()).result;
        // A null result means there is nothing to deliver, so only the pending flag is updated.
        if (definitionResult != null) {
            // The callback runs before the result is cleared from the store.
            this.callbackHandler.invoke(definitionResult);
            OperationType2 operationType2 = this.requestIdStore;
            // Clear the delivered result, retrying until the update is applied atomically.
            while (true) {
                MutableStateFlow mutableState = operationType2.state;
                Object value = mutableState.getValue();
                // copy$default with mask 2 sets the result to null and keeps the second field from
                // the current value, so a flag written by another writer in the meantime is kept.
                if (mutableState.compareAndSet(value, RouteDestination.copy$default((RouteDestination) value, null, false, 2))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
