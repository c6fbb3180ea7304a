/*
 * Gives a coroutine scope built from a fixed context that can be closed like any AutoCloseable.
 * Closing it cancels the context's Job, which stops every coroutine launched in the scope.
 */
package app.scope;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [CoroutineScope] that cancels the job of its [CoroutineContext] when closed.
 */
public final class CloseableScope implements AutoCloseable, CoroutineScope {
   public final CoroutineContext coroutineContext;

   public CloseableScope(CoroutineContext coroutineContext) {
      Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
      this.coroutineContext = coroutineContext;
   }

   @Override
   public void close() {
      // A context without a Job makes close do nothing.
      Job job = (Job)this.coroutineContext.get(Job.Key);
      if (job != null) {
         // A null cause makes cancel use a default CancellationException.
         job.cancel((CancellationException) null);
      }

   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }
}
