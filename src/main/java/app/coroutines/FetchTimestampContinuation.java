package app.coroutines;

/**
 * An element of a {@link CoroutineContext} (the copy's CoroutineContext.Element): a context of its
 * own that holds just itself, found under the key getKey returns.
 */
public interface FetchTimestampContinuation extends CoroutineContext {
    ContextKey getKey();
}
