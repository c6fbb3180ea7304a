/*
 * Holds the suspended state of MiaSdk.loadUserState: label records the step to continue from and
 * result carries the value delivered on resumption. Each resume calls loadUserState again with
 * this same object.
 */
package app.sdk;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MiaSdk sdk;

    public LoopContinuation(MiaSdk sdk, ContinuationImpl continuation) {
        super(continuation);
        this.sdk = sdk;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.sdk.loadUserState(this);
    }
}
