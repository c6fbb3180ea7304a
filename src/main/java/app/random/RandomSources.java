package app.random;

import kotlin.random.AbstractPlatformRandom;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class RandomSources {
    public static final RandomLock instance;
    public static final AbstractPlatformRandom randomSource;

    static {
        // Both fields are assigned once, at class load; instance is created before the provider is
        // picked.
        instance = new RandomLock();
        // The per-thread pool is only used when the SDK level is known and below 34.
        Integer sdkInt = android.os.Build.VERSION.SDK_INT;
        randomSource = sdkInt != null && sdkInt.intValue() < 34 ? new RandomPool() : new PlatformThreadLocalRandom();
    }
}
