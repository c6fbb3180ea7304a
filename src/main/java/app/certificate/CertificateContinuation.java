/*
 * Continuation object for CertificateManager.acknowledgeNewCertificate; invokeSuspend saves the
 * resumed value in result, sets the resumed flag and re-enters acknowledgeNewCertificate with
 * itself.
 */
package app.certificate;

import core.Outcome;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.security.cert.X509Certificate;

public final class CertificateContinuation extends ContinuationImpl {

    public java.lang.Object argument;
    public X509Certificate certificate;
    public int label;
    public final CertificateManager api;
    public java.lang.Object result;

    public CertificateContinuation(CertificateManager api, ContinuationImpl completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object value) {

        this.result = value;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        // With label 0 the flag turns it into Integer.MIN_VALUE itself; a returned suspension
        // marker is forwarded, anything else is wrapped in Outcome.
        value = api.acknowledgeNewCertificate(this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {

            return value;
        }

        return new Outcome(value);
    }
}
