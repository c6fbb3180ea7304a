/*
 * Encrypts a byte array with AES in GCM mode as a two-argument suspending lambda, using the
 * captured key and the module's GCM spec. invoke binds a copy of the captured fields to the
 * caller's continuation and runs invokeSuspend. invokeSuspend feeds the plaintext to the cipher in
 * 1024-byte chunks and returns all output. Exceptions are rethrown unchanged.
 */
package app.crypto;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class EncryptCipher extends SuspendLambda
    implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final CryptoModule2 module;
  public final SecretKey key;
  public final byte[] plainText;
  public EncryptCipher(
          CryptoModule2 module,
          SecretKey key, byte[] plainText,
          kotlin.coroutines.Continuation p
  ) {
    super(2, p);
    this.module = module;
    this.key = key;
    this.plainText = plainText;
  }
  @Override public final Object invoke(Object scope, Object p) {
    return ((EncryptCipher) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) p)).invokeSuspend(Unit.INSTANCE);
  }
  @Override public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation p) {
    return new EncryptCipher(
            module, key, plainText, p
    );
  }
  @Override public final Object invokeSuspend(Object p) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(p);

    CryptoModule2 module = this.module;
    try {
      final Cipher cipher = Cipher.getInstance(
              "AES/GCM/NoPadding"
      );
      GCMParameterSpec gcm = module.gcmSpec;
      // Decryption needs this same key and spec.
      cipher.init(Cipher.ENCRYPT_MODE, key, gcm);
      ByteArrayOutputStream o = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(o);
      ByteArrayInputStream i = new ByteArrayInputStream(plainText);
      byte[] buffer = new byte[1024];
      // Chunks only while more than one full buffer remains, so the last 1 to 1024 bytes go to
      // doFinal. For example, 2500 bytes give two 1024-byte updates and a 452-byte doFinal, and
      // exactly 1024 bytes go straight to doFinal.
      while (i.available() > buffer.length) {
        byte[] output = cipher.update(
                buffer, 0, i.read(buffer)
        ); dos.write(output);
      }
      // For empty input, read returns -1 and Math.max makes the length 0, so doFinal still runs
      // and writes the GCM tag.
      byte[] output = cipher.doFinal(
              buffer, 0, Math.max(0, i.read(buffer))
      ); dos.write(output);
      return o.toByteArray();
    }
    catch (Exception exception) {
      throw sneakyThrow(exception);
    }
  
  }

  // Rethrows the exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }}
