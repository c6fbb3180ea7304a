/*
 * Keeps the state of AppLockKeyStore.storeCertificate across suspensions: the resume label, an
 * X509 certificate, a mutex, the last result, a held value and an alias. Resuming records the
 * result, sets the sign bit of label and calls storeCertificate(this, null, null) again.
 */
package app.applock;

import java.security.cert.X509Certificate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerCertContinuation extends ContinuationImpl {

    public int label;

    public X509Certificate certificate;

    public kotlinx.coroutines.sync.Mutex mutex;

    public Object result;

    public Object value;

    public String alias;

    public final AppLockKeyStore keyStore;

    public ServerCertContinuation(AppLockKeyStore appLockKeyStore, ContinuationImpl continuation) {
        super(continuation);
        this.keyStore = appLockKeyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.keyStore.storeCertificate(this, null, null);
    }
}
