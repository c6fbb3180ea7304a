/*
 * Makes sure a continuation is resumed at most once and settles the race between a synchronous
 * result and suspension. result holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or the delivered
 * value, and both getOrThrow and resumeWith move it by compare-and-set through RESULT_UPDATER.
 * Whichever call runs first decides the outcome: a result stored before getOrThrow is returned
 * directly, and one that arrives after suspension is forwarded to delegate.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
   public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   public final Continuation delegate;
   private volatile Object result;

   public SafeContinuation(Continuation delegate, kotlin.coroutines.intrinsics.CoroutineSingletons result) {
      this.delegate = delegate;
      this.result = result;
   }

   public final Object getOrThrow() {
      try {
         Object cur = this.result;
         kotlin.coroutines.intrinsics.CoroutineSingletons undecided = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
         if (cur == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
               // Winning this swap means no result has arrived yet, so the caller suspends and a
               // later resumeWith forwards the result to delegate.
               if (updater.compareAndSet(this, undecided, suspended)) {
                  return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
               }
            } while (updater.get(this) == undecided);
            // The swap failed because resumeWith stored a result first, so the result is read
            // again and then returned or thrown here.
            cur = this.result;
         }
         // RESUMED means the result was already forwarded to delegate, so the caller still reports
         // suspension.
         if (cur == kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED) {
            cur = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         } else if (cur instanceof kotlin.Result.Failure) {
            throw ((kotlin.Result.Failure)cur).exception;
         }
         return cur;
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the same throwable, including a Failure's exception, without
         // wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
      Continuation current = this.delegate;
      return current instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame)current : null;
   }

   @Override
   public final StackTraceElement getStackTraceElement() {
      return null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object result) {
      while(true) {
         Object cur = this.result;
         kotlin.coroutines.intrinsics.CoroutineSingletons undecided = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
         if (cur == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            do {
               // Storing the result while the state is undecided hands it to the pending
               // getOrThrow call, so delegate is not called here.
               if (updater.compareAndSet(this, undecided, result)) {
                  return;
               }
            } while (updater.get(this) == undecided);
            continue;
         }
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         // Any other state means a value or RESUMED is already recorded, so a second resume is
         // refused.
         if (cur != suspended) {
            throw new IllegalStateException("Already resumed");
         }
         AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
         kotlin.coroutines.intrinsics.CoroutineSingletons resumed = kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED;
         do {
            if (updater.compareAndSet(this, suspended, resumed)) {
               // Only the thread that moves the state from SUSPENDED to RESUMED forwards the
               // result, so delegate is resumed once.
               this.delegate.resumeWith(result);
               return;
            }
         } while (updater.get(this) == suspended);
      }
   }

   @Override
   public final String toString() {
      return "SafeContinuation for " + this.delegate;
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
