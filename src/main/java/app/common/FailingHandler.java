/*
 * A single shared Throwing handler whose fail throws whatever HashUtils.unsupported builds for the
 * value. Its static block registers a description of DefinitionType wrapping ErrorHandler(1),
 * tagged 2.
 */
package app.common;

import handlers.Throwing;
import hashing.HashUtils;

public final class FailingHandler implements Throwing {
   public static final FailingHandler INSTANCE = new FailingHandler();

   @Override
   public final void fail(Object value, Object context) {
      throw HashUtils.unsupported(value);
   }

   static {
      Class definitionType = DefinitionType.class;
      HashUtils.register(HashUtils.describe(definitionType, HashUtils.tagged(HashUtils.describe(definitionType, new ErrorHandler(1)), 2)));
   }
}
