package effects;

import android.view.Surface;
import java.util.concurrent.Executor;

/**
 * An output surface given to a processor. getSurface hands the surface out together with the
 * callback to run, on the executor, when the output is closed; close() does that once.
 */
public class SurfaceOutput {
    public final Surface surface;
    private Executor closeExecutor;
    private Runnable onClose;
    private boolean closed;

    public SurfaceOutput(Surface surface) {
        this.surface = surface;
    }

    public synchronized Surface getSurface(Executor executor, Runnable onClose) {
        this.closeExecutor = executor;
        this.onClose = onClose;
        return surface;
    }

    public void close() {
        Executor executor;
        Runnable callback;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            executor = closeExecutor;
            callback = onClose;
            onClose = null;
        }
        if (callback != null && executor != null) {
            executor.execute(callback);
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }
}
