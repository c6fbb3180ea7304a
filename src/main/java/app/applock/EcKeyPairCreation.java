/*
 * Generates a 256-bit EC key pair in the Android key store under a given alias, as a coroutine
 * body. invoke casts its arguments, takes a fresh copy from create and runs it with Unit.
 * invokeSuspend builds a KeyGenParameterSpec carrying a certificate subject and a random serial,
 * initialises an AndroidKeyStore KeyPairGenerator with it and returns the KeyPair without
 * suspending.
 */
package app.applock;

import android.security.keystore.KeyGenParameterSpec;

import kotlinx.coroutines.CoroutineScope;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;

import javax.security.auth.x500.X500Principal;

public final class EcKeyPairCreation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String alias;

    public final AppLockKeyStore service;

    public EcKeyPairCreation(AppLockKeyStore appLockKeyStore, kotlin.coroutines.Continuation continuation, String str) {
        super(2, continuation);
        this.alias = str;
        this.service = appLockKeyStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((EcKeyPairCreation) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = this.alias;
        return new EcKeyPairCreation(this.service, continuation, str);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
            // The subject is CN=ec_ followed by the alias, so the alias main gives CN=ec_main.
            KeyGenParameterSpec.Builder purposes = new KeyGenParameterSpec.Builder(this.alias, 15).setCertificateSubject(new X500Principal("CN=ec_" + this.alias));
            // new BigInteger(159, random) is non-negative and below 2^159, so together with its
            // sign bit it fits in 20 bytes as a positive serial. Digest NONE, listed beside the
            // two SHA digests, lets callers sign input they have hashed themselves.
            KeyGenParameterSpec.Builder digests = purposes.setCertificateSerialNumber(new BigInteger(159, new SecureRandom())).setKeySize(256).setDigests("SHA-256", "SHA-512", "NONE");
            KeyGenParameterSpec keyGenParameterSpecBuild = digests.build();
            keyPairGenerator.initialize(keyGenParameterSpecBuild);
            return keyPairGenerator.generateKeyPair();
        } catch (Throwable thrown) {
            // Any failure, such as an unknown provider or a rejected spec, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
