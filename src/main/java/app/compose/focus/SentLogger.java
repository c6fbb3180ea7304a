/*
 * Each call to invoke casts the first argument to SentMessage, passes it with the continuation to
 * create to build a fresh instance, and runs that instance's body at once with Unit. The body
 * never suspends.
 */
package app.compose.focus;

import android.os.Build;
import android.util.Log;

import app.common.ResultUtil;

import app.coroutine.CoroutineSingletons;
import app.coroutines.Continuation;
import kotlin.Unit;
import app.suspend.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs each sent value at verbose level under the "Paging" tag.
 */
public final class SentLogger extends SuspendLambda implements Function2 {
    public Object sentValue;

    /**
     * Rethrows a failed result first. It logs only when Build.ID is non-null and the tag is
     * loggable at level 2 (Log.VERBOSE), so the message string is built only when it will be
     * written.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(result);
        SentMessage sentMessage = (SentMessage) this.sentValue;
        if (Build.ID != null && Log.isLoggable("Paging", 2)) {
            String message = "Sent " + sentMessage;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
            Log.v("Paging", message, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        SentMessage sentMessage = (SentMessage) object;
        // Invoke stores the message on a new instance from create, so its own sentValue is never
        // overwritten.
        SentLogger sentLogger = (SentLogger) create((Continuation) obj2, sentMessage);
        Unit unit = kotlin.Unit.INSTANCE;
        sentLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object sentValue) {
        // Arity 2 matches the two arguments that invoke takes.
        SentLogger sentLogger1 = new SentLogger(2, continuation);
        sentLogger1.sentValue = sentValue;
        return sentLogger1;
    }

    public SentLogger(int i, Continuation continuation) {
        super(i, continuation);
    }
}
