package app.certificate;

import core.Outcome;
import coroutineimpl.BaseContinuation;
import intrinsics.SuspendMarker;

/**
 * Resume frame that re-enters CertificateManager.changePassword with itself.
 */
public final class CertificateAckContinuation extends BaseContinuation {

    public Object argument;
    public int label;
    public final CertificateManager api;

    public CertificateAckContinuation(CertificateManager api, BaseContinuation completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object value) {

        this.argument = value;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        value = api.changePassword(null, null, this);
        // The suspend marker passes through unwrapped; a finished value is wrapped in Outcome.
        if (value == SuspendMarker.COROUTINE_SUSPENDED) {

            return value;
        }

        return new Outcome(value);
    }
}
