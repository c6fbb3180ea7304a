/*
 * A two-argument suspend lambda that empties whatever MutablePreferences it receives. invoke
 * passes the preferences through create into a new instance and then runs invokeSuspend on that
 * instance straight away. invokeSuspend never suspends: it clears every entry and returns Unit.
 */
package app.push;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchTimestampContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object store;

    public FetchTimestampContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        return ((FetchTimestampContinuation) create(mutablePreferences, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity of 2 matches Function2; each run gets its own instance, so the stored
        // preferences are not shared between calls.
        final FetchTimestampContinuation fetchTimestampContinuation = new FetchTimestampContinuation(2, continuation);
        fetchTimestampContinuation.store = obj;
        return fetchTimestampContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it and nothing is cleared.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.store;
        mutablePreferences.clear();
        return Unit.INSTANCE;
    }
}
