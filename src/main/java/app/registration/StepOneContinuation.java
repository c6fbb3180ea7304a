/*
 * Coroutine frame for RegistrationService.clearAllData. It stores the resumed value, flags the
 * label, and re-enters clearAllData with itself.
 */
package app.registration;

public final class StepOneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RegistrationService service;
    public Object result;
    public Object savedValue;
    public int label;
    public jc.a_2 logger;
    public RegistrationService savedService;
    public StepOneContinuation(RegistrationService registrationService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = registrationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling frames, this one returns the outcome as is, with no Result wrapping
        // of a finished value.
        return service.clearAllData(this);
    }
}
