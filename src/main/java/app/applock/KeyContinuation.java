/*
 * Keeps the state of AppLockKeyStore.createKeyHandle across suspensions: the last result, the
 * resume label, a saved store reference and an alias. Resuming records the result, sets the top
 * bit of label and calls createKeyHandle(null, this) again.
 */
package app.applock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AppLockKeyStore store;
    public String alias;
    public final AppLockKeyStore keyStore;

    public KeyContinuation(AppLockKeyStore appLockKeyStore, ContinuationImpl continuation) {
        super(continuation);
        this.keyStore = appLockKeyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.keyStore.createKeyHandle(null, this);
    }
}
