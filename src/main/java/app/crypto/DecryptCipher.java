/*
 * Decrypts a byte array with AES in GCM mode as a two-argument suspending lambda, using the
 * captured key and the module's GCM spec. invoke binds a copy of the captured fields to the
 * caller's continuation and runs invokeSuspend. invokeSuspend streams the ciphertext through a
 * CipherInputStream and returns the collected plaintext. Any exception is rethrown unchanged.
 */
package app.crypto;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class DecryptCipher extends SuspendLambda
    implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final CryptoModule2 module;
  public final SecretKey key;
  public final byte[] cipherText;

  public DecryptCipher(
          CryptoModule2 module,
          SecretKey key, byte[] cipherText,
          kotlin.coroutines.Continuation p
  ) {
    super(2, p);
    this.module = module;
    this.key = key;
    this.cipherText = cipherText;
  }
  /**
   * The scope is cast but never kept, since create ignores its first argument.
   */
  @Override public final Object invoke(Object scope, Object p) {
    return ((DecryptCipher) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) p)).invokeSuspend(Unit.INSTANCE);
  }
  @Override public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation p) {
    return new DecryptCipher(
            module, key, cipherText, p
    );
  }
  @Override public final Object invokeSuspend(Object p) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(p);

    CryptoModule2 module = this.module;
    try {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      GCMParameterSpec gcm = module.gcmSpec;
      // The key and GCM spec must match the ones used to encrypt, or decryption fails.
      cipher.init(Cipher.DECRYPT_MODE, key, gcm);
      ByteArrayInputStream bis = new ByteArrayInputStream(cipherText);
      DataInputStream dis = new DataInputStream(bis);
      CipherInputStream cis = new CipherInputStream(dis, cipher);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      // Appends up to 1024 bytes per read and stops once read returns -1 at the end of input.
      for (int n = 0; n != -1; ) {
        n = cis.read(buffer);
        if (n != -1) bos.write(buffer, 0, n);
      }
      return bos.toByteArray();
    }
    catch (Exception exception) {
      // sneakyThrow throws by itself, so checked crypto and IO exceptions reach the caller
      // unwrapped; the outer throw only ends this path.
      throw sneakyThrow(exception);
    }
  
  }

  // Rethrows the exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }}
