package app.crypto;

import X7.A_2;

import d8.i_2;

import app.common.L2_2;

import w8.u_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class EncryptCipher extends i_2
    implements k8.d_2 {
  public final CryptoModule2 module;
  public final SecretKey key;
  public final byte[] plainText;
  public EncryptCipher(
          CryptoModule2 module,
          SecretKey key, byte[] plainText,
          b8.c_2 p
  ) {
    super(2, p);
    this.module = module;
    this.key = key;
    this.plainText = plainText;
  }
  @Override public final Object h(Object scope, Object p) {
    return ((EncryptCipher) n(
            (b8.c_2) p,
            (u_2) scope
    )).r(A_2.a);
  }
  @Override public final b8.c_2 n(b8.c_2 p, Object value) {
    return new EncryptCipher(
            module, key, plainText, p
    );
  }
  @Override public final Object r(Object p) {
    c8.a_2 suspend = c8.a_2.COROUTINE_SUSPENDED;
    L2_2.e(p);

    CryptoModule2 module = this.module;
    try {
      final Cipher cipher = Cipher.getInstance(
              "AES/GCM/NoPadding"
      );
      GCMParameterSpec gcm = module.gcmSpec;
      cipher.init(Cipher.ENCRYPT_MODE, key, gcm);
      ByteArrayOutputStream o = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(o);
      ByteArrayInputStream i = new ByteArrayInputStream(plainText);
      byte[] buffer = new byte[1024];
      while (i.available() > buffer.length) {
        byte[] output = cipher.update(
                buffer, 0, i.read(buffer)
        ); dos.write(output);
      }
      byte[] output = cipher.doFinal(
              buffer, 0, i.read(buffer)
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
