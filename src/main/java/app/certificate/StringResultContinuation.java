/*
 * Continuation object for CertificateManager.indicateProvisionedCertificate, which receives this
 * object as its first argument; resuming saves the value in result and re-enters that method.
 */
package app.certificate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringResultContinuation extends ContinuationImpl {

    public java.lang.Object result;
    public int label;
    public CertificateManager service;
    public String text;
    public final CertificateManager api;

    public StringResultContinuation(CertificateManager api, ContinuationImpl completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {

        this.result = value;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        // Its result, suspension marker included, is passed back without an Outcome wrapper.
        return api.indicateProvisionedCertificate(this, null, null);
    }
}
