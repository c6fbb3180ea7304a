/*
 * Keeps the state of AppLockKeyStore.fetchPrivateKeyEntry across suspensions: the last result and
 * the resume label. Resuming records the result, sets the top bit of label and calls
 * fetchPrivateKeyEntry(null, this) again.
 */
package app.applock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrivateKeyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppLockKeyStore keyStore;

    public PrivateKeyContinuation(AppLockKeyStore appLockKeyStore, ContinuationImpl continuation) {
        super(continuation);
        this.keyStore = appLockKeyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.keyStore.fetchPrivateKeyEntry(null, this);
    }
}
