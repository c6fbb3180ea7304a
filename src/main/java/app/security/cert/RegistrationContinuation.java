/*
 * Holds the suspended state of CertificateLoader2.loadCertificate between resumptions: label
 * records the step reached and result holds the value delivered on resume.
 */
package app.security.cert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationContinuation extends ContinuationImpl {
    public final CertificateLoader2 owner;

    public int label;
    public Object result;

    public RegistrationContinuation(CertificateLoader2 certificateLoader2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = certificateLoader2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label, keeping the step in the low bits, then re-enters
        // loadCertificate with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCertificate(this);
    }
}
