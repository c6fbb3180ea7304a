/*
 * Continuation object for CertificateManager.verifyPassword: resuming stores the incoming value in
 * argument, sets the resumed flag and calls verifyPassword again with itself.
 */
package app.certificate;

import core.Outcome;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RegistrationContinuation extends ContinuationImpl {

    public java.lang.Object argument;

    public int label;
    public final CertificateManager api;

    public RegistrationContinuation(CertificateManager api, ContinuationImpl completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object argument) {

        this.argument = argument;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        // With label 1 the flag yields -2147483647; a suspension marker is forwarded, any other
        // value is wrapped in Outcome.
        java.lang.Object value = api.verifyPassword(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {

            return value;
        }

        return new Outcome(value);
    }
}
