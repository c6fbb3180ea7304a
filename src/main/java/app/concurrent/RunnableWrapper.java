package app.concurrent;

import android.os.Process;

/**
 * Runs the wrapped runnable at the default thread priority, as the threads of a named thread
 * factory do. The second constructor argument is taken and not used.
 */
public final class RunnableWrapper implements Runnable {
    private final Runnable runnable;

    public RunnableWrapper(Runnable runnable, int unused) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(0);
        this.runnable.run();
    }
}
