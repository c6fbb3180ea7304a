/*
 * Continuation object for CertificateManager.fetchUserState; resuming saves the incoming value in
 * result, sets the resumed flag and calls fetchUserState again with itself.
 */
package app.certificate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jvm.ObjectHolder;

public final class PasswordResultContinuation extends ContinuationImpl {

    public int label;
    public ObjectHolder reference;
    public CertificateManager service;

    public java.lang.Object result;
    public final CertificateManager api;

    public PasswordResultContinuation(CertificateManager api, ContinuationImpl completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {

        this.result = result;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        // Whatever fetchUserState returns, suspension marker or final value, is passed straight
        // back without an Outcome wrapper.
        return api.fetchUserState(this);
    }
}
