package app.coroutines;

/**
 * The key of an element of a {@link CoroutineContext} (the copy's CoroutineContext.Key): a context
 * holds at most one element per key, and get, minusKey and plus look elements up by it.
 */
public interface ContextKey<E extends FetchTimestampContinuation> {
}
