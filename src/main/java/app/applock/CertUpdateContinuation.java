/*
 * Keeps the state of AppLockKeyStore.getOrCreateMainKeyAlias across suspensions: the last result,
 * the resume label and a saved store reference. Resuming records the result, sets the top bit of
 * label and re-enters that method with itself.
 */
package app.applock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CertUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AppLockKeyStore store;
    public final AppLockKeyStore keyStore;

    public CertUpdateContinuation(AppLockKeyStore appLockKeyStore, ContinuationImpl continuation) {
        super(continuation);
        this.keyStore = appLockKeyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.keyStore.getOrCreateMainKeyAlias(this);
    }
}
