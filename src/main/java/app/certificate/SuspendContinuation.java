/*
 * Continuation for the suspending storeRegisteredCertificate call on CertificateManager. On resume
 * it stores the incoming value and re-enters that method with itself as the continuation, so the
 * call can carry on from where it suspended.
 */
package app.certificate;

import retrofit2.Response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.state2.Result;

public final class SuspendContinuation extends ContinuationImpl {
    public Response continuationState;
    public Object result;
    public int label;
    public CertificateManager savedManager;
    public final CertificateManager owner;

    public SuspendContinuation(CertificateManager certificateManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = certificateManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving its lower bits unchanged, so a resumed call can
        // be told apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.storeRegisteredCertificate(null, this);
        // A suspension marker is passed through unchanged; any other outcome is wrapped in Result
        // before it goes back to the coroutine machinery.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
