/*
 * Coroutine frame for RegistrationService.requestDeviceCode. It saves the resumed value, marks the
 * label as a resumption, and re-invokes requestDeviceCode with itself.
 */
package app.registration;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class StepFiveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RegistrationService owner;
    public Object result;
    public int label;
    public StepFiveContinuation(RegistrationService registrationService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = registrationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.requestDeviceCode( this);
        // A suspension marker is passed up untouched, and a finished value is boxed in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
