package tasks;

import java.util.concurrent.CompletableFuture;

/**
 * The completing side of a task: exactly one of setResult and setException takes effect.
 */
public class TaskSource {
    public final CompletableFuture<Object> task = new CompletableFuture<Object>();

    public void setResult(Object result) {
        if (!task.complete(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!task.completeExceptionally(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
