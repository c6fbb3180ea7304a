/*
 * Suspension state for RegistrationViewModel.updateRegistrationCode. The public fields keep values
 * across suspension. invokeSuspend stores the resumed value, sets the top bit of resultFlags, and
 * re-enters that method with this object as its continuation.
 */
package app.lock;

public final class RegistrationSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String text;
    public RegistrationViewModel repository;
    public String token;
    public final RegistrationViewModel owner;
    public Object result;
    public int resultFlags;

    public RegistrationSuspendContinuation(RegistrationViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resultFlags |= 0x80000000;
        return RegistrationViewModel.updateRegistrationCode(this.owner, null, this);
    }
}
