package task;

/**
 * Holder that a worker thread fills and a waiting thread reads after a semaphore hand-off
 * (AdaptiveUI.runTransaction): value carries the result, error the failure. kind tells which
 * creation site built it; ready records whether a value or error has been stored.
 */
public final class TaskResult {
    public final int kind;
    public volatile boolean ready;
    public volatile Object value;
    public volatile Object error;

    public TaskResult(int kind, boolean ready) {
        this.kind = kind;
        this.ready = ready;
    }
}
