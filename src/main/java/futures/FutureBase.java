package futures;

import java.util.concurrent.CompletableFuture;

/**
 * A future completed from outside: complete with a value or fail with an error.
 */
public class FutureBase extends CompletableFuture<Object> {
    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
