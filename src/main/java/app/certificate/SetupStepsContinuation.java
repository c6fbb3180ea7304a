package app.certificate;

import core.Outcome;
import coroutineimpl.BaseContinuation;
import intrinsics.SuspendMarker;

/**
 * Resume frame that re-enters CertificateManager.checkCertificateAndUpdateIfNeeded with itself.
 */
public final class SetupStepsContinuation extends BaseContinuation {

    public CertificateManager service;
    public java.lang.Object argument;
    public int label;
    public final CertificateManager api;

    public SetupStepsContinuation(CertificateManager api, BaseContinuation completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {

        this.argument = value;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        value = api.checkCertificateAndUpdateIfNeeded(this);
        // The suspend marker passes through unwrapped; a finished value is wrapped in Outcome.
        if (value == SuspendMarker.COROUTINE_SUSPENDED) {

            return value;
        }

        return new Outcome(value);
    }
}
