/*
 * Continuation object for CertificateManager.renewCertificate: each resume records the value in
 * argument, sets the resumed flag and re-enters renewCertificate with this object.
 */
package app.certificate;

import core.Outcome;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import errors.ApiException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PasswordSetupContinuation extends ContinuationImpl {

    public java.lang.Object argument;
    public int label;
    public CertificateManager service;
    public final CertificateManager api;


    public PasswordSetupContinuation(CertificateManager api, ContinuationImpl completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) throws ApiException {

        this.argument = value;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        // ApiException from renewCertificate propagates through invokeSuspend; a suspension marker
        // is returned unchanged, any other value is wrapped in Outcome.
        value = api.renewCertificate(this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {

            return value;
        }

        return new Outcome(value);
    }
}
