package wrappers;

/**
 * Pairs a scheduled task with its future.
 */
public class TaskWrapper {
    public final Object future;

    public TaskWrapper(Object future) {
        this.future = future;
    }
}
