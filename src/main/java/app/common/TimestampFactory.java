package app.common;

import items.IntegerValue;
import items.ItemKey;
import items.NegativeInteger;

public abstract class TimestampFactory {
   public static final ItemKey toValue(long value) {
      ItemKey item;
      // Zero counts as non-negative and becomes an IntegerValue.
      if(value >= 0L) {
         item = new IntegerValue(value);
      } else {
         item = new NegativeInteger(value);
      }

      return item;
   }
}
