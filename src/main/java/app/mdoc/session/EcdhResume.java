/*
 * Continuation for SessionEncryption.performKeyAgreement. When resumed, it stores the value, sets
 * the sign bit of flags and calls performKeyAgreement with four null arguments and itself,
 * returning that result unchanged.
 */
package app.mdoc.session;

import kotlin.coroutines.Continuation;

public final class EcdhResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public final SessionEncryption stage;

    public EcdhResume(SessionEncryption sessionEncryption, Continuation continuation) {
        super(continuation);
        this.stage = sessionEncryption;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.stage.performKeyAgreement(null, null, null, null, this);
    }
}
