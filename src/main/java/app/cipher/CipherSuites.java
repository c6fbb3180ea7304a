package app.cipher;

import java.util.List;

public abstract class CipherSuites {
   /**
    * The list is built from this shared instance in the static initializer.
    */
   public static final CipherSuite cipherSuite = new CipherSuite();
   public static final List cipherSuites;

   static {
      cipherSuites = Y7.m_2.g(CipherSuites.cipherSuite);
   }
}
