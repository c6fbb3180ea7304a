package app.random;

public abstract class RandomSources {
    public static final RandomLock instance;
    public static final RandomProvider randomSource;

    static {
        // Both fields are assigned once, at class load; instance is created before the provider is
        // picked.
        instance = new RandomLock();
        // The per-thread pool is only used when the SDK level is known and below 34.
        Integer sdkInt = h8.a_2.a;
        randomSource = sdkInt != null && sdkInt.intValue() < 34 ? new RandomPool() : new p8.a_2();
    }
}
