package app.registration;

import java.io.Serializable;

import app.coroutine.a_2;
import X7.n_2;

/**
 * Holds switchDevice state between suspensions.
 */
public final class StepThreeContinuation extends d8.c_2 {
    public final RegistrationService owner;
    public Object result;
    public int label;

    public StepThreeContinuation(RegistrationService registrationService, d8.c_2 continuation) {
        super(continuation);
        this.owner = registrationService;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume.
        this.label |= Integer.MIN_VALUE;
        // Re-enters switchDevice with this continuation so it continues from the stored label.
        Serializable outcome =this.owner.switchDevice(null, null, this);
        return outcome == a_2.COROUTINE_SUSPENDED ? outcome : new n_2(outcome);
    }
}
