/*
 * Measures the time elapsed since a mark on the same scale as System.nanoTime minus
 * TimeBase.originNanos. It returns the result as a raw nanosecond Duration when the difference
 * fits.
 */
package app.time;

import common.DurationFactory;
import app.common.ListDetailPane;
import kotlin.jvm.internal.Intrinsics;

public abstract class MonotonicTimeSource implements Comparable {
    public static long elapsedSince(long j) {
        int i = TimeBase.originIndex;
        long nanoTime = System.nanoTime() - TimeBase.originNanos;
        DurationUnit durationUnit2 = DurationUnit.NANOSECONDS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(durationUnit2, "unit");
        // Only Long.MAX_VALUE and Long.MIN_VALUE pass this test, since j - 1 is then MAX - 1 or
        // wraps to MAX. Such marks count as infinitely far and give the negated infinity of the
        // mark's sign.
        if (((j - 1) | 1) == Long.MAX_VALUE) {
            return Duration.negate(j < 0 ? Duration.NEG_INFINITE : Duration.INFINITE);
        }
        long j3 = nanoTime - j;
        // The subtraction overflowed: compute the difference in milliseconds and the remainder separately.
        if (((j3 ^ nanoTime) & ~(j3 ^ j)) < 0) {
            DurationUnit durationUnit = DurationUnit.MILLISECONDS;
            if (durationUnit2.compareTo(durationUnit) < 0) {
                long convertLong = ListDetailPane.convertLong(1, durationUnit, durationUnit2);
                // Splitting both values into whole milliseconds and a remainder keeps each
                // difference within a long; Duration.plus then recombines the parts.
                long j6 = (nanoTime / convertLong) - (j / convertLong);
                long j7 = (nanoTime % convertLong) - (j % convertLong);
                int zeroRaw = Duration.ZERO_RAW;
                return Duration.plus(DurationFactory.fromUnit(j6, durationUnit), DurationFactory.fromUnit(j7, durationUnit2));
            }
            return Duration.negate(j3 < 0 ? Duration.NEG_INFINITE : Duration.INFINITE);
        }
        return DurationFactory.fromUnit(j3, durationUnit2);
    }
}
