/*
 * Backs Kotlin's Random API with one java.util.Random per thread. getImpl returns the calling
 * thread's instance, created on first use, so no two threads draw from the same object.
 */
package app.random;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class RandomPool extends AbstractPlatformRandom {

    // Hands out one Random per thread.
    public final ThreadLocal<Random> pool;

    public RandomPool() {
        super();
        pool = ThreadLocal.withInitial(Random::new);
    }

    @Override
    public final Random getImpl() {
        Object value = pool.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
