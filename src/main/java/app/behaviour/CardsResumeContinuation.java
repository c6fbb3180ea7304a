/*
 * Saved state for a suspended RegistrationsFragment.registerDevice call. Resuming stores the
 * outcome, sets the sign bit of stateFlags and calls registerDevice again with the owner, null and
 * this continuation, then returns whatever it returns.
 */
package app.behaviour;

public final class CardsResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * cards, profile and userState hold values that registerDevice keeps across a suspension.
     */
    public Object cards;
    public Object profile;
    public int stateFlags;
    public Object userState;

    public Object result;
    public final RegistrationsFragment owner;

    public CardsResumeContinuation(RegistrationsFragment owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.stateFlags |= Integer.MIN_VALUE;
        return RegistrationsFragment.registerDevice(this.owner, null, this);
    }

}
