/*
 * Continuation object for CertificateManager.sendCertificateSigningRequest; each resume keeps the
 * value in argument, sets the resumed flag and calls that method again with itself.
 */
package app.certificate;

import core.Outcome;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StatusContinuation extends ContinuationImpl {

    public java.lang.Object argument;
    public int label;
    public CertificateManager service;
    public final CertificateManager api;

    public StatusContinuation(CertificateManager api, ContinuationImpl completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {

        this.argument = value;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        // A suspension marker is forwarded so the caller suspends too; a completed value is
        // returned inside an Outcome.
        value = api.sendCertificateSigningRequest(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {

            return value;
        }

        return new Outcome(value);
    }
}
