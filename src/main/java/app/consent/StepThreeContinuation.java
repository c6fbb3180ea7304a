/*
 * Carries state across a suspension of StateGuard.emit: invokeSuspend keeps the resumed result,
 * ORs the sign bit into label, and calls emit(null, this) again, passing its return value through.
 */
package app.consent;

import app.compose.focus.StateGuard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepThreeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateGuard this$0;

    public StepThreeContinuation(StateGuard stateGuard, Continuation continuation) {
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
