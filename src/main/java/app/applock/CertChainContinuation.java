package app.applock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CertChainContinuation extends c_2 {
    public int label;
    public String alias;
    public Object result;
    public final AppLockKeyStore keyStore;

    public CertChainContinuation(AppLockKeyStore appLockKeyStore, c_2 continuation) {
        super(continuation);
        this.keyStore = appLockKeyStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit, keeps the resume point in the low bits, then re-enters
        // generateKeyAlias with this frame.
        this.label |= 0x80000000;
        return this.keyStore.generateKeyAlias(this);
    }
}
