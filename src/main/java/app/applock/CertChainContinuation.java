/*
 * Keeps the state of AppLockKeyStore.generateKeyAlias across suspensions: the resume label, an
 * alias and the last result. Resuming stores the result, sets the top bit of label and calls
 * generateKeyAlias again with itself.
 */
package app.applock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CertChainContinuation extends ContinuationImpl {
    public int label;
    public String alias;
    public Object result;
    public final AppLockKeyStore keyStore;

    public CertChainContinuation(AppLockKeyStore appLockKeyStore, ContinuationImpl continuation) {
        super(continuation);
        this.keyStore = appLockKeyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.keyStore.generateKeyAlias(this);
    }
}
