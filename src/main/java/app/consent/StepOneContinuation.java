/*
 * Resumption record for a suspended StateGuard.emit call: on resume it saves the delivered result,
 * marks label with Integer.MIN_VALUE and re-enters emit with a null value, returning what emit
 * returns.
 */
package app.consent;

import app.compose.focus.StateGuard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOneContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateGuard this$0;

    public StepOneContinuation(StateGuard stateGuard, Continuation continuation) {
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
