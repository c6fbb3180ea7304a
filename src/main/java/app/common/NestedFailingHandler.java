/*
 * Like FailingHandler, but the registered description nests DefinitionType one level deeper, with
 * tags 2 and then 3 around ErrorHandler(1). Its fail likewise throws HashUtils.unsupported(value).
 */
package app.common;

import handlers.Throwing;
import hashing.HashUtils;

public final class NestedFailingHandler implements Throwing {
   public static final NestedFailingHandler INSTANCE = new NestedFailingHandler();

   @Override
   public final void fail(Object value, Object context) {
      throw HashUtils.unsupported(value);
   }

   static {
      Class definitionType = DefinitionType.class;
      HashUtils.register(HashUtils.describe(definitionType, HashUtils.tagged(HashUtils.describe(definitionType, HashUtils.tagged(HashUtils.describe(definitionType, new ErrorHandler(1)), 2)), 3)));
   }
}
