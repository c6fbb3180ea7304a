/*
 * Keyed collection of context elements supporting lookup, removal by key, combination and folding.
 */
package app.coroutines;

public interface CoroutineContext {
    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext context);

    FetchTimestampContinuation get(ContextKey key);

    Object fold(Object initial, kotlin.jvm.functions.Function2 operation);
}
