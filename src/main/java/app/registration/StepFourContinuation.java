/*
 * Coroutine frame for RegistrationService.reset. Each resume stores the incoming value, sets the
 * label's sign bit, and calls reset again with this frame so it can pick up where it stopped.
 */
package app.registration;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class StepFourContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RegistrationService owner;
    public Object result;
    public int label;
    public StepFourContinuation(RegistrationService registrationService,kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = registrationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome =this.owner.reset(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
