/*
 * Continuation object for SessionEncryption.encrypt, keeping a key, key spec, ciphers, an index
 * and flag words between suspensions. When resumed, it re-enters encrypt with a null first
 * argument and itself as the continuation.
 */
package app.mdoc.session;

import kotlin.coroutines.Continuation;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Cipher fallbackCipher;
    public byte[] key;
    public SecretKeySpec keySpec;
    public Cipher cipher;
    public int flags_1;
    public int index;
    public Object result;
    public final SessionEncryption stage_1;

    public AesEncryptResume(SessionEncryption sessionEncryption, Continuation continuation) {
        super(continuation);
        this.stage_1 = sessionEncryption;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of flags_1 stay as
        // they were.
        this.flags_1 |= Integer.MIN_VALUE;
        Object objEncrypt = this.stage_1.encrypt(null, this);
        // Returned as is, suspension marker or not, without the Result wrapping that the decrypt
        // continuation adds.
        return objEncrypt;
    }
}
