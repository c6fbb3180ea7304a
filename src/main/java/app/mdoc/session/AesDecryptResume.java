/*
 * Continuation object for SessionEncryption.decrypt, keeping a key, key spec, ciphers, an index
 * and flag words between suspensions. When resumed, it re-enters decrypt with a null first
 * argument and itself as the continuation.
 */
package app.mdoc.session;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.state2.Result;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Cipher fallbackCipher;
    public byte[] key;
    public SecretKeySpec keySpec;
    public Cipher cipher;
    public int flags_1;
    public int index;
    public Object result;
    public final SessionEncryption stage_1;

    public AesDecryptResume(SessionEncryption sessionEncryption, Continuation continuation) {
        super(continuation);
        this.stage_1 = sessionEncryption;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags_1 |= Integer.MIN_VALUE;
        Serializable objDecrypt = this.stage_1.decrypt(null, this);
        // A suspension marker is passed back unchanged, and any other value from decrypt is
        // wrapped in a new Result.
        return objDecrypt == CoroutineSingletons.COROUTINE_SUSPENDED ? objDecrypt : new Result(objDecrypt);
    }
}
