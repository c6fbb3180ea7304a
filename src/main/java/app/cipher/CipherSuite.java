package app.cipher;

/**
 * Has no fields, so every instance describes the same fixed suite: all CipherSuite objects are
 * equal and share one hash code.
 */
public final class CipherSuite {
   public static final CipherSuiteCodec Companion = new CipherSuiteCodec(0);

   @Override
   public final String toString() {
      return "CipherSuite(id=1, ecdh=ECDH, kdf=HKDF-SHA-256, encrypt=AES/GCM/NoPadding, mac=HmacSHA256)";
   }

   @Override
   public final int hashCode() {
      return (((Integer.hashCode(1) * 31 + 2122146) * 31 + 519011466) * 31 + 403528690) * 31 + 954017038;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CipherSuite)) {
         return false;
      } else {
         ((CipherSuite)other).getClass();
         return true;
      }
   }
}
