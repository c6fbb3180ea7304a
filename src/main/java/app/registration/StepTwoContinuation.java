/*
 * Coroutine frame for RegistrationService.fetchRequiredSetupSteps. It saves the value it resumes
 * with, marks the label as a resumption, and re-enters that method with itself.
 */
package app.registration;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class StepTwoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RegistrationService service;
    public Object result;
    public int label;
    public RegistrationService savedService;
    public StepTwoContinuation(RegistrationService registrationService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = registrationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.service.fetchRequiredSetupSteps(this);
        // The Serializable outcome is returned as is when it is the suspension marker. Any other
        // outcome is wrapped in Result for the caller awaiting completion.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
