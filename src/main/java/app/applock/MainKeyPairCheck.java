/*
 * Reports, as a coroutine body, whether the key store returned by an AppLockKeyStore holds the
 * fixed main key-pair alias. invoke casts its arguments, takes a fresh copy from create and runs
 * it with Unit; invokeSuspend returns containsAlias boxed as a Boolean and never suspends.
 */
package app.applock;

import kotlinx.coroutines.CoroutineScope;

public final class MainKeyPairCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AppLockKeyStore service;

    public MainKeyPairCheck(AppLockKeyStore appLockKeyStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = appLockKeyStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((MainKeyPairCheck) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the store owner is carried over; the alias is a literal, so nothing else needs
        // copying.
        return new MainKeyPairCheck(this.service, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failed resume result before touching the key store.
            kotlin.ResultKt.throwOnFailure(obj);
            return Boolean.valueOf(this.service.getKeyStore().containsAlias("MIA_MAIN_KEYPAIR"));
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
