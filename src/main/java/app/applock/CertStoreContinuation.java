/*
 * Keeps the state of AppLockKeyStore.loadAppLockKeyPair across suspensions: the resume label, a
 * saved store reference and the last result. Resuming records the result, sets the top bit of
 * label and calls loadAppLockKeyPair with itself; a suspension marker is passed up as is, and any
 * other result is wrapped in X7.n_2 before returning.
 */
package app.applock;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CertStoreContinuation extends ContinuationImpl {
    public int label;
    public AppLockKeyStore store;
    public Object result;
    public final AppLockKeyStore keyStore;

    public CertStoreContinuation(AppLockKeyStore appLockKeyStore, ContinuationImpl continuation) {
        super(continuation);
        this.keyStore = appLockKeyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Serializable serializableLoadAppLockKeyPair = this.keyStore.loadAppLockKeyPair(this);
        return serializableLoadAppLockKeyPair == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                ? serializableLoadAppLockKeyPair : new X7.n_2(serializableLoadAppLockKeyPair);
    }
}
