package app.random;

import F.b_2;
import java.util.Random;
import l8.k;

/**
 * Chosen by RandomSources only when the SDK level is known and below 34.
 */
public final class RandomPool extends RandomProvider {

    // Hands out one Random per thread.
    public final b_2 pool;

    public RandomPool() {
        super();
        pool = new b_2(4);
    }

    @Override
    public final Random random() {
        Object value = pool.get();
        k.e("get(...)", value);
        return (Random) value;
    }
}
