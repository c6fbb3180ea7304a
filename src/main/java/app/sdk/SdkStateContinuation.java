/*
 * Resumption object for StateGuard.emit's suspension: invokeSuspend stores the result, sets
 * label's sign bit to mark a resume, and re-enters emit with null as its value.
 */
package app.sdk;

import app.compose.focus.StateGuard;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SdkStateContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final StateGuard outer;
    
    public SdkStateContinuation(final StateGuard outer, final Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
