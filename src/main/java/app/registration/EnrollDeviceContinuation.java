/*
 * Coroutine frame for PushRegistrar.registerDevice. On resume it stores the incoming value, flags
 * the label, and calls registerDevice again with null as the first argument and this frame.
 */
package app.registration;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class EnrollDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   
    public Object result;
    public int label;
    public final PushRegistrar owner;
    public EnrollDeviceContinuation(PushRegistrar pushRegistrar, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = pushRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.registerDevice(null, this);
        // The suspended marker is returned as is, while a completed outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
