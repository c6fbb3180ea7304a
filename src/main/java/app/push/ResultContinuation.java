/*
 * A continuation frame for SuspendBody.emit. When it is resumed, it stores the result, sets the
 * sign bit of state and calls emit again with itself, so emit can tell a resumed call from a fresh
 * one.
 */
package app.push;

import app.compose.focus.SuspendBody;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public final SuspendBody delegate;
    public Object result;
    public int state;

    public ResultContinuation(SuspendBody suspendBody, Continuation continuation) {
        super(continuation);
        this.delegate = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
