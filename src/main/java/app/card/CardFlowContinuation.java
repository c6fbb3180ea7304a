/*
 * Resumption state for SuspendBody.emit. invokeSuspend stores the resume value in L$0, sets
 * label's sign bit and calls emit with a null value and this continuation, returning the result
 * unwrapped. The Collection, FlowCollector and Iterator fields are not touched here.
 */
package app.card;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.compose.focus.SuspendBody;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CardFlowContinuation extends ContinuationImpl {
    public Object L$0;
    public SuspendBody L$1;
    public Collection L$2;
    public FlowCollector L$3;
    public Iterator L$4;
    public int label;
    public final SuspendBody this$0;

    public CardFlowContinuation(SuspendBody suspendBody, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
