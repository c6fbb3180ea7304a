/*
 * Saved state for a suspended RegistrationsFragment.access$isTokenReady call. Resuming stores the
 * outcome, sets the sign bit of stateFlags and calls that method again with the owner and this
 * continuation.
 */
package app.behaviour;

public final class OwnerResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateFlags;

    public OwnerResumeContinuation(RegistrationsFragment record, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = record;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.stateFlags |= Integer.MIN_VALUE;
        return RegistrationsFragment.access$isTokenReady(this.owner, this);
    }
    public final RegistrationsFragment owner;
}
