package app.coroutine;

import app.common.ResultUtil;

import app.coroutines.Continuation;

import app.coroutines.CoroutineContext;

import app.coroutines.internal.ContinuationImpl;

public final class ImmediateSuspendLambda extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        return result;
    }

    public ImmediateSuspendLambda(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }
}
