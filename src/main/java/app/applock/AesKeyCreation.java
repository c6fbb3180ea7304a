/*
 * Generates an AES key in the Android key store under a chosen alias, as the body of a coroutine.
 * invoke treats its two arguments as the scope and the continuation, asks create for a fresh
 * instance carrying the same alias, and runs that instance's invokeSuspend with Unit.
 * invokeSuspend builds the key spec, initialises an AndroidKeyStore KeyGenerator with it and
 * returns the new SecretKey without ever suspending.
 */
package app.applock;

import android.security.keystore.KeyGenParameterSpec;

import javax.crypto.KeyGenerator;

import kotlinx.coroutines.CoroutineScope;

public final class AesKeyCreation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String alias;

    public AesKeyCreation(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.alias = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((AesKeyCreation) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AesKeyCreation(this.alias, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is rethrown here before any key work starts.
            kotlin.ResultKt.throwOnFailure(obj);
            KeyGenParameterSpec keyGenParameterSpecBuild = new KeyGenParameterSpec.Builder(this.alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(false).setInvalidatedByBiometricEnrollment(false).build();
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(keyGenParameterSpecBuild);
            return keyGenerator.generateKey();
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves unwrapped as the original exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
