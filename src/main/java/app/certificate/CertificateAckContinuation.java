/*
 * Continuation object for CertificateManager.changePassword: resuming stores the incoming value in
 * argument, sets the resumed flag and calls changePassword again with this object.
 */
package app.certificate;

import core.Outcome;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CertificateAckContinuation extends ContinuationImpl {

    public Object argument;
    public int label;
    public final CertificateManager api;

    public CertificateAckContinuation(CertificateManager api, ContinuationImpl completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object value) {

        this.argument = value;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;

        // The suspension marker is returned as is so the caller also suspends; any other value
        // comes back inside an Outcome.
        value = api.changePassword(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {

            return value;
        }

        return new Outcome(value);
    }
}
