package app.registration;

import app.coroutine.a_2;
import X7.n_2;

/**
 * Holds requestDeviceCode state between suspensions.
 */
public final class StepFiveContinuation extends d8.c_2 {
    public final RegistrationService owner;
    public Object result;
    public int label;
    public StepFiveContinuation(RegistrationService registrationService, d8.c_2 continuation) {
        super(continuation);
        this.owner = registrationService;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.requestDeviceCode( this);
        // A suspension marker passes through; any other outcome is wrapped in n_2.
        return outcome == a_2.COROUTINE_SUSPENDED ? outcome : new n_2(outcome);
    }
}
