/*
 * A continuation frame for SuspendSink.emit. When it is resumed, it records the result, sets the
 * sign bit of state and calls emit again with itself so emit can resume its saved progress.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import operators.SuspendSink;

public final class StateContinuation extends ContinuationImpl {
    public final SuspendSink delegate;
    public Object result;
    public int state;

    public StateContinuation(SuspendSink sink, Continuation continuation) {
        super(continuation);
        this.delegate = sink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
