/*
 * Coroutine frame for RegistrationService.switchDevice. Each resume records the value, sets the
 * label's sign bit, and calls switchDevice with two null arguments plus this frame.
 */
package app.registration;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class StepThreeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RegistrationService owner;
    public Object result;
    public int label;

    public StepThreeContinuation(RegistrationService registrationService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = registrationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome =this.owner.switchDevice(null, null, this);
        // switchDevice returns a Serializable, so the suspension marker is compared by identity.
        // Only a non-suspended outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
