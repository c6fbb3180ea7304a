package app.cipher;

/**
 * Has no fields, so every instance describes the same fixed suite: all CipherSuite objects are
 * equal and share one hash code.
 */
public final class CipherSuite {
   public static final CipherSuiteCodec Companion = new CipherSuiteCodec(0);

   /**
    * HMAC-SHA256 with the key over the CBOR encoding of the MAC structure, giving a 32-byte tag.
    * A new Mac per call, since JCA Mac objects keep state between init and doFinal.
    */
   public final byte[] mac(javax.crypto.spec.SecretKeySpec key, mdoc.response.MacStructure structure) throws java.security.GeneralSecurityException {
      byte[] structureBytes = mdoc.response.MacStructure.codec.codec.encode(structure);
      javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
      mac.init(key);
      return mac.doFinal(structureBytes);
   }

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
