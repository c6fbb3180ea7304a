/*
 * Wraps a function as a lifecycle Observer, either a plain Function1 or an IsoEventHandler, and
 * forwards each onChanged value to it. Because FunctionAdapter exposes the wrapped function,
 * equals and hashCode compare and hash the function itself. Removing an observer therefore works
 * with a new adapter built around the same function.
 */
package app.reader;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.IsoEventHandler;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   /**
    * 0 marks a plain Function1, and 1 marks an IsoEventHandler, which is cast back before use.
    */
   public final int kind;
   public final Function1 wrapped;

   /**
    * Only this constructor checks its argument for null; the Function1 constructor stores it as
    * given.
    */
   public ObserverAdapter(IsoEventHandler handler) {
      this.kind = 1;
      Intrinsics.checkNotNullParameter(handler, "function");
      this.wrapped = handler;
   }

   public ObserverAdapter(Function1 function) {
      this.kind = 0;
      this.wrapped = function;
   }

   /**
    * Equal to any Observer that is also a FunctionAdapter and whose delegate equals the wrapped
    * function, so two adapters around one function compare equal.
    */
   @Override
   public boolean equals(Object other) {
      switch (this.kind) {
      case 0:
         return other instanceof Observer && other instanceof FunctionAdapter ? this.wrapped.equals(((FunctionAdapter)other).getFunctionDelegate()) : false;
      default:
         boolean equal;
         if (other instanceof Observer && other instanceof FunctionAdapter) {
            equal = Intrinsics.areEqual((IsoEventHandler)this.wrapped, ((FunctionAdapter)other).getFunctionDelegate());
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final Function getFunctionDelegate() {
      switch (this.kind) {
      case 0:
         return this.wrapped;
      default:
         return (IsoEventHandler)this.wrapped;
      }
   }

   @Override
   public int hashCode() {
      // Hashes the wrapped function, matching equals, so equal adapters land in the same hash
      // bucket.
      switch (this.kind) {
      case 0:
         return this.wrapped.hashCode();
      default:
         return ((IsoEventHandler)this.wrapped).hashCode();
      }
   }

   @Override
   public void onChanged(Object value) {
      switch (this.kind) {
      case 0:
         this.wrapped.invoke(value);
         return;
      default:
         ((IsoEventHandler)this.wrapped).invoke(value);
      }
   }
}
