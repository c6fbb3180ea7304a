/*
 * Continuation step that returns the result it resumes with, or rethrows it if the result holds a
 * failure. It is bound to the delegate given at construction and runs without a separate coroutine
 * context of its own.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ImmediateContinuation extends RestrictedContinuationImpl {
    /**
     * Hands the resumed value straight back, so resuming this step never suspends or computes
     * anything further.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public ImmediateContinuation(Continuation delegate) {
        super(delegate);
    }
}
