/*
 * Turns a long into a CBOR integer item: UnsignedInteger for zero and above, NegativeInteger below
 * zero, so 0 gives UnsignedInteger.
 */
package app.common;

import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.NegativeInteger;
import co.nstant.in.cbor.model.UnsignedInteger;

public abstract class TimestampFactory {
   public static final DataItem toValue(long value) {
      DataItem item;
      if(value >= 0L) {
         item = new UnsignedInteger(value);
      } else {
         item = new NegativeInteger(value);
      }

      return item;
   }
}
