package app.applock;

import android.security.keystore.KeyGenParameterSpec;

import javax.crypto.KeyGenerator;

import w8.u_2;

public final class AesKeyCreation extends d8.i_2 implements k8.d_2 {

    public final String alias;

    public AesKeyCreation(String str, b8.c_2 continuation) {
        super(2, continuation);
        this.alias = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u_2 scope = (u_2) obj;
        return ((AesKeyCreation) n((b8.c_2) obj2, scope)).r(X7.A_2.a);
    }

    @Override
    public final b8.c_2 n(b8.c_2 continuation, Object obj) {
        return new AesKeyCreation(this.alias, continuation);
    }

    @Override
    public final Object r(Object obj) {
        try {
            c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
            app.common.L2_2.e(obj);
            // Purpose 3 allows encrypt and decrypt only. Randomized encryption is off, so callers
            // may pass their own GCM IV, and new biometric enrollment leaves the key valid.
            KeyGenParameterSpec keyGenParameterSpecBuild = new KeyGenParameterSpec.Builder(this.alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(false).setInvalidatedByBiometricEnrollment(false).build();
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(keyGenParameterSpecBuild);
            return keyGenerator.generateKey();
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
