/*
 * Continuation object for the suspending revokeCertificateToken call on CertificateManager: on
 * resumption it records the incoming value in result, marks itself resumed and re-enters that call
 * with itself as the continuation.
 */
package app.certificate;

import core.Outcome;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AttestationContinuation extends ContinuationImpl {

    public java.lang.Object result;
    public int label;
    public CertificateManager service;
    public java.lang.Object argument;
    public final CertificateManager api;

    public AttestationContinuation(CertificateManager api, ContinuationImpl completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {

        this.result = value;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        // The flag above turns, for example, label 1 into -2147483647; a still-suspended call is
        // passed back unchanged, a finished value is wrapped in Outcome.
        value = api.revokeCertificateToken(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {

            return value;
        }

        return new Outcome(value);
    }
}
