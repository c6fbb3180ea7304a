/*
 * Continuation object for CertificateManager.fetchDeviceUpdateSteps, storing the resumed value in
 * argument, setting the resumed flag and re-entering fetchDeviceUpdateSteps with itself.
 */
package app.certificate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {

    public java.lang.Object argument;
    public int label;
    public CertificateManager service;
    public final CertificateManager api;

    public ResponseContinuation(CertificateManager api, ContinuationImpl completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object argument) {

        this.argument = argument;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        // Its return value, suspension marker or final result, goes back as is without an Outcome
        // wrapper.
        return api.fetchDeviceUpdateSteps(this);
    }
}
