/*
 * Resumption state for EcCurves.runInIoContext: it records the value delivered on resume and a
 * label, then calls runInIoContext again with itself as the continuation.
 */
package app.crypto3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final EcCurves invoker;

    public ContinuationWrapper(EcCurves invoker, ContinuationImpl completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters runInIoContext with
        // a null first argument and this wrapper.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.runInIoContext(null, this);
    }
}
