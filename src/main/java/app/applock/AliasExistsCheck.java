/*
 * Reports, as a coroutine body, whether a given alias exists in the key store held by an
 * AppLockKeyStore. invoke casts its arguments to scope and continuation, obtains a fresh copy from
 * create and runs it with Unit; invokeSuspend asks getKeyStore() for the store and returns the
 * boxed result of containsAlias without suspending.
 */
package app.applock;

import kotlinx.coroutines.CoroutineScope;

public final class AliasExistsCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String alias;

    public final AppLockKeyStore service;

    public AliasExistsCheck(AppLockKeyStore appLockKeyStore, kotlin.coroutines.Continuation continuation, String str) {
        super(2, continuation);
        this.service = appLockKeyStore;
        this.alias = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((AliasExistsCheck) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppLockKeyStore appLockKeyStore = this.service;
        String str = this.alias;
        // The copy keeps both the store owner and the alias, so repeated invocations test the same
        // alias.
        return new AliasExistsCheck(appLockKeyStore, continuation, str);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // Exceptions from getKeyStore or containsAlias escape unwrapped through the catch
            // below.
            return Boolean.valueOf(this.service.getKeyStore().containsAlias(this.alias));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
