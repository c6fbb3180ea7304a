package app.core;

/**
 * Waits for a deferred value; app.core.TaskRunner kind 23 takes it out of an optional provider once
 * the value is provided.
 */
public interface DeferredHandler {
    void onProvided(Object provider);
}
