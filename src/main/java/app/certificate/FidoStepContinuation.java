/*
 * Continuation object for SuspendBody.emit; resuming stores the incoming value, sets the resumed
 * flag and calls emit again with itself.
 */
package app.certificate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.compose.focus.SuspendBody;

public final class FidoStepContinuation extends ContinuationImpl {

    public java.lang.Object argument;
    public int label;
    public final SuspendBody api;

    public FidoStepContinuation(SuspendBody api, Continuation completion) {

        super(completion);
        this.api = api;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object argument) {
        this.argument = argument;
        // flags the state machine as resumed
        label |= Integer.MIN_VALUE;

        // The return value of emit, suspension marker included, is passed back without an Outcome
        // wrapper.
        return api.emit(null, this);
    }
}
