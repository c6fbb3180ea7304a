/*
 * Keeps the state of AppLockKeyStore.createSecretKey across suspensions: the resume label, an
 * alias, a mutex, a held value and the last result. Resuming stores the result, sets the top bit
 * of label and calls createSecretKey again with this object.
 */
package app.applock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AliasContinuation extends ContinuationImpl {
    public int label;
    public String alias;
    public Object value;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public final AppLockKeyStore keyStore;

    public AliasContinuation(AppLockKeyStore appLockKeyStore, ContinuationImpl continuation) {
        super(continuation);
        this.keyStore = appLockKeyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.keyStore.createSecretKey(null, this);
    }
}
