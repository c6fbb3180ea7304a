/*
 * Continuation step that passes a resumed result through unchanged, rethrowing it when the result
 * is a failure. Unlike a restricted step, it is built with an explicit coroutine context next to
 * its delegate.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImmediateSuspendLambda extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public ImmediateSuspendLambda(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }
}
