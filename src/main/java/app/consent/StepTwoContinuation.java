/*
 * Lets a suspended StateGuard.emit continue: invokeSuspend records the incoming result, flags
 * label with its top bit, then re-enters emit with a null value and this continuation.
 */
package app.consent;

import app.compose.focus.StateGuard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateGuard this$0;

    public StepTwoContinuation(StateGuard stateGuard, Continuation continuation) {
        super(continuation);
        this.this$0 = stateGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
