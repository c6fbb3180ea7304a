/*
 * Coroutine body that reads the current RequestForm from resultState. If a form is present, it
 * publishes a FidoAuthenticateResult for that form's request id into OperationType2's state flow.
 * create copies the captured state and store into a fresh instance tied to a new continuation, and
 * invoke runs that fresh instance. Nothing in the body suspends, so it finishes in one step.
 */
package app.state3;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.form.RequestForm;

public final class RequestIdSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The holder of the state flow that the result is written into.
     */
    public final OperationType2 requestIdStore;
    /**
     * Compose state holding the form whose request id is submitted; it may hold null.
     */
    public final MutableState resultState;

    public RequestIdSubmitJob(MutableState mutableFlag, OperationType2 operationType2, Continuation continuation) {
        super(2, continuation);
        this.resultState = mutableFlag;
        this.requestIdStore = operationType2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestIdSubmitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestIdSubmitJob(this.resultState, this.requestIdStore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        RequestForm requestForm = (RequestForm) this.resultState.getValue();
        // When no form is held, the job does nothing.
        if (requestForm != null) {
            // The request id is turned into text, so, for example, an id of 42 is stored as "42".
            String valueOf = String.valueOf(requestForm.getRequestId());
            OperationType2 operationType2 = this.requestIdStore;
            Intrinsics.checkNotNullParameter(valueOf, "requestId");
            MutableStateFlow mutableState;
            Object value;
            FidoAuthenticateResult fidoAuthenticateResult;
            // Retry until the new state is stored atomically.
            do {
                mutableState = operationType2.state;
                value = mutableState.getValue();
                RouteDestination routeDestination = (RouteDestination) value;
                fidoAuthenticateResult = new FidoAuthenticateResult(valueOf);
                routeDestination.getClass();
            } while (!mutableState.compareAndSet(value, new RouteDestination(fidoAuthenticateResult, true)));
        }
        return Unit.INSTANCE;
    }
}
