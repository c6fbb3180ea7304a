/*
 * Context element that acts as a one-entry context under a fixed key; lookup, removal and merging
 * are delegated to CoroutineHelpers together with this element.
 */
package app.coroutines;

import app.common.CoroutineHelpers;

public abstract class AbstractCoroutineContextElement implements FetchTimestampContinuation {
   public final ContextKey key;

   public AbstractCoroutineContextElement(ContextKey key) {
      this.key = key;
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(ContextKey key) {
      return CoroutineHelpers.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineHelpers.plus(this, context);
   }

   @Override
   public FetchTimestampContinuation get(ContextKey key) {
      return CoroutineHelpers.get(this, key);
   }

   @Override
   public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
      // A lone element is folded by applying operation once, to initial and this.
      return operation.invoke(initial, this);
   }
}
