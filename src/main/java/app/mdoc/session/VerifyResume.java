/*
 * Continuation for SessionEncryption.nextSendNonce, with slots for a Mutex and a
 * SessionEncryption. When resumed, it stores the value, sets the sign bit of flags and re-enters
 * nextSendNonce with itself, returning its result unchanged.
 */
package app.mdoc.session;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.Continuation;

public final class VerifyResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Mutex next;
    public SessionEncryption state;
    public final SessionEncryption stage;
    public int flags;

    public VerifyResume(SessionEncryption sessionEncryption, Continuation continuation) {
        super(continuation);
        this.stage = sessionEncryption;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.stage.nextSendNonce(this);
    }
}
