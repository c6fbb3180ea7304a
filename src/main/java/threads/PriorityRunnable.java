package threads;

import android.os.StrictMode;

/**
 * Thread settings to apply before running a task: the thread priority and an optional StrictMode
 * policy.
 */
public class PriorityRunnable {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityRunnable(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
