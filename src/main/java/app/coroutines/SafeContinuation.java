package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lets a result arrive either before or after getOrThrow decides to suspend, and accepts at most
 * one resume.
 */
public final class SafeContinuation implements Continuation, d8.d_2 {
   public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   public final Continuation delegate;
   private volatile Object result;

   public SafeContinuation(Continuation delegate, c8.a_2 result) {
      this.delegate = delegate;
      this.result = result;
   }

   /**
    * If no result has arrived yet, the state is marked suspended and COROUTINE_SUSPENDED is
    * returned, so the later resume goes to the delegate. A stored failure is rethrown.
    */
   public final Object getOrThrow() {
      try {
         Object cur = this.result;
         c8.a_2 undecided = c8.a_2.UNDECIDED;
         if (cur == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
            do {
               // If another thread stores a result during this loop, the CAS fails, the loop
               // exits, and that result is read.
               if (updater.compareAndSet(this, undecided, suspended)) {
                  return c8.a_2.COROUTINE_SUSPENDED;
               }
            } while (updater.get(this) == undecided);
            cur = this.result;
         }
         // RESUMED means the value already went to the delegate, so the caller still sees a
         // suspension.
         if (cur == c8.a_2.RESUMED) {
            cur = c8.a_2.COROUTINE_SUSPENDED;
         } else if (cur instanceof X7.m_2) {
            throw ((X7.m_2)cur).a;
         }
         return cur;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final d8.d_2 e() {
      Continuation current = this.delegate;
      return current instanceof d8.d_2 ? (d8.d_2)current : null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object result) {
      while(true) {
         Object cur = this.result;
         c8.a_2 undecided = c8.a_2.UNDECIDED;
         // The result arrived before getOrThrow ran, so it is stored for getOrThrow to return
         // directly.
         if (cur == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            do {
               if (updater.compareAndSet(this, undecided, result)) {
                  return;
               }
            } while (updater.get(this) == undecided);
            continue;
         }
         c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
         // Any state other than UNDECIDED or COROUTINE_SUSPENDED means this is a second resume.
         if (cur != suspended) {
            throw new IllegalStateException("Already resumed");
         }
         AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
         c8.a_2 resumed = c8.a_2.RESUMED;
         do {
            // Only the thread that wins this CAS forwards the result, so the delegate is resumed
            // once.
            if (updater.compareAndSet(this, suspended, resumed)) {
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
