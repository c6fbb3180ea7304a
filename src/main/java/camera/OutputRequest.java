package camera;

import android.util.Size;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A request for an output surface of a given resolution. The producer answers with
 * provideSurface; whoever made the request can cancel it, which runs the cancellation listeners on
 * their executors. release() hands the surface back, running the release callback given with it.
 */
public class OutputRequest {
    public final Size resolution;
    public final boolean primary;
    public Surface surface;
    public boolean cancelled;
    private final List<Object[]> cancellationListeners = new ArrayList<Object[]>();
    private Executor releaseExecutor;
    private Runnable releaseCallback;

    public OutputRequest(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
    }

    public synchronized void addCancellationListener(Executor executor, Runnable listener) {
        if (cancelled) {
            executor.execute(listener);
        } else {
            cancellationListeners.add(new Object[] {executor, listener});
        }
    }

    public synchronized void provideSurface(Surface surface, Executor executor, Runnable onReleased) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.releaseCallback = onReleased;
    }

    public void cancel() {
        List<Object[]> listeners;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            listeners = new ArrayList<Object[]>(cancellationListeners);
            cancellationListeners.clear();
        }
        for (Object[] entry : listeners) {
            ((Executor) entry[0]).execute((Runnable) entry[1]);
        }
    }

    public void release() {
        Executor executor;
        Runnable callback;
        synchronized (this) {
            executor = releaseExecutor;
            callback = releaseCallback;
            releaseCallback = null;
            surface = null;
        }
        if (callback != null) {
            executor.execute(callback);
        }
    }
}
