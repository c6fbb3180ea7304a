package app.push;

import app.common.ResultUtil;

import continuation.SuspendLambda;

import coroutines.Continuation;

import functions.Function2;

import kotlin.Unit;

import preferences.MutablePreferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Preference edit block that removes every stored entry. create stores the given preferences in a
 * fresh instance for each run.
 */
public final class FetchTimestampContinuation extends SuspendLambda implements Function2 {
    public Object store;

    public FetchTimestampContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        return ((FetchTimestampContinuation) create((Continuation) obj2, mutablePreferences)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        final FetchTimestampContinuation fetchTimestampContinuation = new FetchTimestampContinuation(2, continuation);
        fetchTimestampContinuation.store = obj;
        return fetchTimestampContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the preferences are touched.
        ResultUtil.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.store;
        // Checked before the clear, so the map is changed only while the preferences are mutable.
        mutablePreferences.ensureMutable();
        mutablePreferences.values.clear();
        return Unit.INSTANCE;
    }
}
