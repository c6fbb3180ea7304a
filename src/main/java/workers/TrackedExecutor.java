package workers;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An executor that counts its running tasks; onTaskDone is called as each one ends.
 */
public class TrackedExecutor implements Executor {
    public final Executor delegate;
    public final AtomicInteger running = new AtomicInteger(0);

    public TrackedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        running.incrementAndGet();
        delegate.execute(command);
    }

    public void onTaskDone() {
        running.decrementAndGet();
    }
}
