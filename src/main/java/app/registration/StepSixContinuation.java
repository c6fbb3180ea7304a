/*
 * Coroutine frame for RegistrationService.storeSetupSteps. On resume it saves the value, flags the
 * label, and calls storeSetupSteps with a null first argument and this frame.
 */
package app.registration;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class StepSixContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RegistrationService owner;
    public Object data;
    public Object result;
    public int label;
    public StepSixContinuation(RegistrationService registrationService,kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = registrationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.storeSetupSteps(null, this);
        // A suspended marker is returned unchanged, and any completed value is boxed in Result
        // before it goes back.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
