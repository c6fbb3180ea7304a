package app.crypto;

import X7.A_2;

import d8.i_2;

import app.common.L2_2;

import w8.u_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class DecryptCipher extends i_2
    implements k8.d_2 {
  public final CryptoModule2 module;
  public final SecretKey key;
  public final byte[] cipherText;

  public DecryptCipher(
          CryptoModule2 module,
          SecretKey key, byte[] cipherText,
          b8.c_2 p
  ) {
    super(2, p);
    this.module = module;
    this.key = key;
    this.cipherText = cipherText;
  }
  @Override public final Object h(Object scope, Object p) {
    return ((DecryptCipher) n(
            (b8.c_2) p,
            (u_2) scope
    )).r(A_2.a);
  }
  @Override public final b8.c_2 n(b8.c_2 p, Object value) {
    return new DecryptCipher(
            module, key, cipherText, p
    );
  }
  @Override public final Object r(Object p) {
    c8.a_2 suspend = c8.a_2.COROUTINE_SUSPENDED;
    L2_2.e(p);

    CryptoModule2 module = this.module;
    try {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      GCMParameterSpec gcm = module.gcmSpec;
      cipher.init(Cipher.DECRYPT_MODE, key, gcm);
      ByteArrayInputStream bis = new ByteArrayInputStream(cipherText);
      DataInputStream dis = new DataInputStream(bis);
      CipherInputStream cis = new CipherInputStream(dis, cipher);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      for (int n = 0; n != -1; ) {
        n = cis.read(buffer);
        if (n != -1) bos.write(buffer, 0, n);
      }
      return bos.toByteArray();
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
