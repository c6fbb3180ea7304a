/*
 * Continuation that lets StateGuard.emit resume after a suspension: invokeSuspend stores the
 * result, sets the sign bit of label, and calls emit again with a null value and itself.
 */
package app.consent;

import app.compose.focus.StateGuard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFourContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateGuard this$0;

    public StepFourContinuation(StateGuard stateGuard, Continuation continuation) {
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
