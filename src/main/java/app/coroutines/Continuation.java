/*
 * Callback through which a suspended computation is resumed, exposing its context.
 */
package app.coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
