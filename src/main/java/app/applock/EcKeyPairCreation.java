package app.applock;

import android.security.keystore.KeyGenParameterSpec;

import w8.u_2;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;

import javax.security.auth.x500.X500Principal;

public final class EcKeyPairCreation extends d8.i_2 implements k8.d_2 {

    public final String alias;

    public final AppLockKeyStore service;

    public EcKeyPairCreation(AppLockKeyStore appLockKeyStore, b8.c_2 continuation, String str) {
        super(2, continuation);
        this.alias = str;
        this.service = appLockKeyStore;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u_2 scope = (u_2) obj;
        // Each run uses a fresh copy bound to the given continuation; the scope is not read.
        return ((EcKeyPairCreation) n((b8.c_2) obj2, scope)).r(X7.A_2.a);
    }

    @Override
    public final b8.c_2 n(b8.c_2 continuation, Object obj) {
        String str = this.alias;
        return new EcKeyPairCreation(this.service, continuation, str);
    }

    @Override
    public final Object r(Object obj) {
        try {
            c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
            app.common.L2_2.e(obj);
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
            // Purpose mask 15 combines encrypt, decrypt, sign and verify.
            KeyGenParameterSpec.Builder purposes = new KeyGenParameterSpec.Builder(this.alias, 15).setCertificateSubject(new X500Principal(u.q_2.d("CN=ec_", this.alias)));
            // A 159-bit random serial is non-negative and below 2^159, so it fits in 20 bytes. 256
            // selects a P-256 curve key, and "NONE" permits signing prehashed data.
            KeyGenParameterSpec.Builder digests = purposes.setCertificateSerialNumber(new BigInteger(159, new SecureRandom())).setKeySize(256).setDigests("SHA-256", "SHA-512", "NONE");
            KeyGenParameterSpec keyGenParameterSpecBuild = digests.build();
            keyPairGenerator.initialize(keyGenParameterSpecBuild);
            return keyPairGenerator.generateKeyPair();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
