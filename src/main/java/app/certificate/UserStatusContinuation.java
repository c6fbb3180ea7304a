package app.certificate;

import core.Outcome;
import coroutineimpl.BaseContinuation;
import intrinsics.SuspendMarker;

/**
 * Resume frame that re-enters SetupRepository.updateSteps with itself.
 */
public final class UserStatusContinuation extends BaseContinuation {

    public java.lang.Object argument;
    public int label;
    public final SetupRepository api;

    public UserStatusContinuation(SetupRepository api, BaseContinuation completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object argument) {

        this.argument = argument;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        java.lang.Object value = api.updateSteps(null, this);
        // The suspend marker passes through unwrapped; a finished value is wrapped in Outcome.
        if (value == SuspendMarker.COROUTINE_SUSPENDED) {

            return value;
        }

        return new Outcome(value);
    }

}
