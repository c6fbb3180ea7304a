package app.registration;

import java.io.Serializable;

import app.coroutine.a_2;
import X7.n_2;

/**
 * Holds fetchRequiredSetupSteps state between suspensions.
 */
public final class StepTwoContinuation extends d8.c_2 {
    public final RegistrationService service;
    public Object result;
    public int label;
    public RegistrationService savedService;
    public StepTwoContinuation(RegistrationService registrationService, d8.c_2 continuation) {
        super(continuation);
        this.service = registrationService;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.service.fetchRequiredSetupSteps(this);
        // A suspension marker passes through; any other outcome is wrapped in n_2.
        return outcome == a_2.COROUTINE_SUSPENDED ? outcome : new n_2(outcome);
    }
}
