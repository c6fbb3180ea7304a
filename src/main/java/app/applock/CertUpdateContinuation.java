package app.applock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CertUpdateContinuation extends c_2 {
    public Object result;
    public int label;
    public AppLockKeyStore store;
    public final AppLockKeyStore keyStore;

    public CertUpdateContinuation(AppLockKeyStore appLockKeyStore, c_2 continuation) {
        super(continuation);
        this.keyStore = appLockKeyStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit over the saved resume point and re-enters getOrCreateMainKeyAlias with
        // this frame.
        this.label |= 0x80000000;
        return this.keyStore.getOrCreateMainKeyAlias(this);
    }
}
