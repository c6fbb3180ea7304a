/*
 * Forwards each call it overrides to RandomSources.randomSource, so everyone holding this Random
 * draws from one shared source and this class keeps no state of its own.
 */
package app.random;

import kotlin.random.Random;

/**
 * The shared default random source: every value comes from {@link RandomSources#randomSource},
 * which is picked once for the platform.
 */
public final class RandomLock extends Random {
    /**
     * nextBits is the only abstract member of kotlin.random.Random, so this override is required;
     * the overrides below delegate directly instead of being built on nextBits.
     */
    @Override
    public int nextBits(int bitCount) {
        return RandomSources.randomSource.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return RandomSources.randomSource.nextInt();
    }

    @Override
    public int nextInt(int until) {
        return RandomSources.randomSource.nextInt(until);
    }

    @Override
    public long nextLong() {
        return RandomSources.randomSource.nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return RandomSources.randomSource.nextBoolean();
    }

    @Override
    public double nextDouble() {
        return RandomSources.randomSource.nextDouble();
    }

    @Override
    public float nextFloat() {
        return RandomSources.randomSource.nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        return RandomSources.randomSource.nextBytes(array);
    }
}
