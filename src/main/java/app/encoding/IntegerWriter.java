/*
 * BaseWriter that adds nothing but a shared BigInteger constant of -1; its constructor passes
 * target and closeable straight to the base.
 */
package app.encoding;

import writers.BaseWriter;

import java.io.Closeable;
import java.math.BigInteger;

public final class IntegerWriter extends BaseWriter {
   public static final BigInteger NEGATIVE_ONE = BigInteger.valueOf(-1L);

   public IntegerWriter(Object target, Closeable closeable) {
      super(target, closeable);
   }
}
