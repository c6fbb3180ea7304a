/*
 * Shares one CipherSuite instance, which is also exposed as an immutable single-element list
 * holding that same object.
 */
package app.cipher;

import java.util.List;

public abstract class CipherSuites {
   public static final CipherSuite cipherSuite = new CipherSuite();
   public static final List cipherSuites;

   static {
      cipherSuites = kotlin.collections.CollectionsKt.listOf(CipherSuites.cipherSuite);
   }
}
