package app.sdk;

import app.continuation.SuspendContinuation;

/**
 * Resume point for MiaSdk.loadUserState: label keeps the state machine's step and result keeps the
 * value it resumed with.
 */
public final class LoopContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final MiaSdk sdk;

    public LoopContinuation(MiaSdk sdk, SuspendContinuation continuation) {
        super(continuation);
        this.sdk = sdk;
    }

    @Override // app.continuation.SuspendContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.sdk.loadUserState(this);
    }
}
