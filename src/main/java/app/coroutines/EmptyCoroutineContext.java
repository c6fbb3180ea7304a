/*
 * Context with no elements, shared as INSTANCE: lookups find nothing, removal returns the context
 * itself, and adding another context returns that context unchanged.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

   @Override
   public final FetchTimestampContinuation get(ContextKey key) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      return null;
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      return (CoroutineContext)this;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      return context;
   }

   @Override
   public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
      // With no elements, operation is never called and initial comes back as it was passed.
      return initial;
   }

   @Override
   public final int hashCode() {
      // equals is not overridden, so identity decides equality and the constant hash fits it.
      return 0;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }
}
