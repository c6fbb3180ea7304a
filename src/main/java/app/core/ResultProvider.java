package app.core;

/**
 * Computes the result that app.core.TaskRunner kind 0 hands to a task source.
 */
public interface ResultProvider {
    Object compute() throws Exception;
}
