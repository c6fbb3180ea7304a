package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends o8.a_2 {
    @Override
    public final Random a() {
        // Fetched on each call, because the instance belongs to the calling thread and must not be
        // shared with other threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        l8.k.e("current(...)", random);
        return random;
    }
}
