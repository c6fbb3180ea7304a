/*
 * Keeps a use count and a closed flag under one lock, and completes terminationFuture when both
 * say the surface is finished. Callers must register users with incrementUseCount before close,
 * since a closed surface rejects new users; each user then calls decrementUseCount once.
 */
package imaging;

import android.util.Log;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface whose users are counted; it terminates (terminationFuture completes) once it is closed
 * and no user is left. activeCount and totalCount count the tracked surfaces of the process.
 */
public class TrackedSurface {
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static final AtomicInteger totalCount = new AtomicInteger(0);

    public final Object lock = new Object();
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<Void>();
    public Boolean closed = Boolean.FALSE;
    public int useCount;

    public TrackedSurface() {
        // Both process-wide counters are incremented before logging, so the first surface logs
        // active=1, total=1.
        logState("Surface created", activeCount.incrementAndGet(), totalCount.incrementAndGet());
    }

    public void incrementUseCount() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("Surface is closed");
            }
            useCount++;
        }
    }

    public void decrementUseCount() {
        synchronized (lock) {
            // Guards the count from going negative: after one increment, close, then decrement,
            // the count drops from 1 to 0 and the future completes; a second decrement throws.
            if (useCount == 0) {
                throw new IllegalStateException("Surface has no user");
            }
            useCount--;
            terminateIfDone();
        }
    }

    public void close() {
        synchronized (lock) {
            closed = Boolean.TRUE;
            terminateIfDone();
        }
    }

    /**
     * Runs only with lock held, so closed and useCount are read together; completing an already
     * completed future changes nothing.
     */
    private void terminateIfDone() {
        if (closed && useCount == 0) {
            terminationFuture.complete(null);
        }
    }

    public void logState(String message, int active, int total) {
        Log.d("DeferrableSurface", message + "[active=" + active + ", total=" + total + "] " + this);
    }
}
