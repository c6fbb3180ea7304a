/*
 * Packs a time span into one long and works on that raw value through static methods for adding,
 * negating, converting, comparing and printing. Nanosecond sums that leave their range switch to
 * milliseconds. Mixed sums beyond the millisecond limit are clamped to the same bounds that
 * INFINITE and NEG_INFINITE are built from. toString combines inUnit, nanosecondsPart, negate and
 * appendFractional into text such as "1d 2h 3m 4.5s".
 */
package app.time;

import common.DurationFactory;
import app.common.ListDetailPane;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import ui4.MathUtils;

// The lowest bit of the raw value tells the unit (0 = nanoseconds, 1 = milliseconds); the remaining bits hold the amount.
public final class Duration implements Comparable {
    public static final long INFINITE;
    public static final long NEG_INFINITE;
    public static final int ZERO_RAW;
    public final long rawValue;

    static {
        ZERO_RAW = 0;
        int i = DefinitionSource.value;
        NEG_INFINITE = DurationFactory.fromMillis(-4611686018427387903L);
        INFINITE = DurationFactory.fromMillis(4611686018427387903L);
    }

    public Duration(long j) {
        this.rawValue = j;
    }

    /**
     * Adds j milliseconds and j2 nanoseconds. j2 is split into whole milliseconds j4 and a
     * remainder, and if the millisecond total fits, the result is rebuilt in nanoseconds. Example:
     * j = 2 and j2 = 3500000 give j4 = 3, j5 = 5 and raw (5000000 + 500000) << 1 = 11000000.
     */
    public static final long plusRaw(long j, long j2) {
        long j3 = 1000000;
        long j4 = j2 / j3;
        long j5 = j + j4;
        if (-4611686018426L <= j5 && j5 < 4611686018427L) {
            long j6 = 0;
            int i = DefinitionSource.value;
            return (((j3 * j5) + (j2 - (j3 * j4))) << 1) + j6;
        }
        return DurationFactory.fromMillis(MathUtils.coerceIn(j5, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Appends i, then, if i2 is nonzero, a dot and i2 padded to i3 characters by padStart with
     * trailing zeros dropped, then the unit. With z set, or with three or more digits kept, the
     * cut is rounded up to a multiple of three. Example at i3 = 9: i2 = 500000000 gives "4.5s",
     * and i2 = 123400000 gives "4.123400s".
     */
    public static final void appendFractional(StringBuilder sb, int i, int i2, int i3, String str, boolean z) {
        int i4;
        sb.append(i);
        if (i2 != 0) {
            sb.append('.');
            String padStart = StringUtils.padStart(i3, String.valueOf(i2));
            int length = padStart.length() - 1;
            int i5 = -1;
            if (length >= 0) {
                while (true) {
                    int i6 = length - 1;
                    if (padStart.charAt(length) != '0') {
                        i5 = length;
                        break;
                    } else if (i6 < 0) {
                        break;
                    } else {
                        length = i6;
                    }
                }
            }
            int i7 = i5 + 1;
            if (z || i7 >= 3) {
                i4 = (i5 + 3) / 3 * 3;
            } else {
                i4 = i7;
            }
            sb.append(padStart, 0, i4);
        }
        sb.append(str);
    }

    /**
     * For milliseconds the amount modulo 1000 is scaled to nanoseconds; for nanoseconds the amount
     * modulo 1000000000 is kept. For example, raw 5003 (2501 ms) gives 501000000. Negative amounts
     * give a negative part.
     */
    public static final int nanosecondsPart(long j) {
        if (isInfinite(j)) {
            return 0;
        }
        int i = (((int) j) & 1) == 1 ? 1 : 0;
        return (int) (i != 0 ? ((j >> 1) % 1000) * 1000000 : (j >> 1) % 1000000000);
    }

    public static final boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }

    /**
     * An infinite operand wins unless the other is infinite with the opposite sign, which throws.
     * Equal units add directly, and nanosecond sums outside their range become milliseconds. Mixed
     * units go to plusRaw with the millisecond amount first.
     */
    public static final long plus(long j, long j2) {
        boolean isInfinite = isInfinite(j);
        if (!isInfinite) {
            boolean isInfinite2 = isInfinite(j2);
            if (!isInfinite2) {
                int i = ((int) j) & 1;
                if (i == (((int) j2) & 1)) {
                    // Each halved value fits in 63 bits, so this sum cannot overflow.
                    long j3 = (j >> 1) + (j2 >> 1);
                    if (i == 0) {
                        if (-4611686018426999999L <= j3) {
                            if (j3 < 4611686018427000000L) {
                                int i2 = DefinitionSource.value;
                                return j3 << 1;
                            }
                        }
                        return DurationFactory.fromMillis(j3 / 1000000);
                    }
                    return DurationFactory.fromMillis(j3);
                } else if (i == 1) {
                    return plusRaw(j >> 1, j2 >> 1);
                } else {
                    return plusRaw(j2 >> 1, j >> 1);
                }
            } else {
                return j2;
            }
        } else if (!isInfinite(j2) || (j ^ j2) >= 0) {
            return j;
        } else {
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
    }

    /**
     * The unit bit picks the source unit for ListDetailPane.convertLong; the infinities map to
     * Long.MAX_VALUE and Long.MIN_VALUE.
     */
    public static final long inUnit(long j, DurationUnit durationUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(durationUnit, "unit");
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        return ListDetailPane.convertLong(j >> 1, (((int) j) & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS, durationUnit);
    }

    /**
     * Keeps the unit bit: raw 7 (3 ms) becomes (-3 << 1) + 1 = -5.
     */
    public static final long negate(long j) {
        int i = DefinitionSource.value;
        return ((-(j >> 1)) << 1) + (((int) j) & 1);
    }

    /**
     * Raw longs order correctly when the signs differ or the units match. Otherwise the unit bit
     * decides: the millisecond value ranks higher among positives and lower among negatives.
     */
    @Override
    public final int compareTo(Object obj) {
        long j = ((Duration) obj).rawValue;
        int i = 1;
        long j2 = this.rawValue;
        long j3 = j2 ^ j;
        if (j3 < 0 || (((int) j3) & 1) == 0) {
            if (j2 < j) {
                return -1;
            }
            return j2 == j ? 0 : 1;
        }
        int i2 = (((int) j2) & 1) - (((int) j) & 1);
        if (j2 < 0) {
            i = -1;
        }
        return i2 * i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Duration) && this.rawValue == ((Duration) obj).rawValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        long j = this.rawValue;
        if (j == 0) {
            return "0s";
        }
        long j2 = INFINITE;
        if (j == j2) {
            return "Infinity";
        }
        if (j == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean z = j < 0;
        StringBuilder sb = new StringBuilder();
        if (z) {
            sb.append('-');
        }
        // Working on the absolute value keeps the modulo steps below non-negative.
        if (j < 0) {
            j = negate(j);
        }
        long inUnit = inUnit(j, DurationUnit.DAYS);
        int i = 0;
        if (!isInfinite(j)) {
            i = (int) (inUnit(j, DurationUnit.HOURS) % 24);
        }
        int i2 = 0;
        if (!isInfinite(j)) {
            i2 = (int) (inUnit(j, DurationUnit.MINUTES) % 60);
        }
        int i3 = 0;
        if (!isInfinite(j)) {
            i3 = (int) (inUnit(j, DurationUnit.SECONDS) % 60);
        }
        int nanosecondsPart = nanosecondsPart(j);
        boolean z2 = inUnit != 0;
        boolean z3 = i != 0;
        boolean z4 = i2 != 0;
        boolean z5 = (i3 == 0 && nanosecondsPart == 0) ? false : true;
        int i4 = 0;
        if (z2) {
            sb.append(inUnit);
            sb.append('d');
            i4 = 1;
        }
        // Zero hours or minutes still print when they fall between larger and smaller nonzero
        // parts; for example, 1 day and 5 seconds gives "1d 0h 0m 5s".
        if (z3 || (z2 && (z4 || z5))) {
            int i5 = i4 + 1;
            if (i4 > 0) {
                sb.append(' ');
            }
            sb.append(i);
            sb.append('h');
            i4 = i5;
        }
        if (z4 || (z5 && (z3 || z2))) {
            int i6 = i4 + 1;
            if (i4 > 0) {
                sb.append(' ');
            }
            sb.append(i2);
            sb.append('m');
            i4 = i6;
        }
        if (z5) {
            int i7 = i4 + 1;
            if (i4 > 0) {
                sb.append(' ');
            }
            // A lone sub-second value picks the largest unit that fits: 1500000 ns prints "1.5ms",
            // 2500 ns prints "2.5us" and 999 ns prints "999ns".
            if (i3 == 0 && !z2 && !z3 && !z4) {
                if (nanosecondsPart >= 1000000) {
                    appendFractional(sb, nanosecondsPart / 1000000, nanosecondsPart % 1000000, 6, "ms", false);
                } else if (nanosecondsPart >= 1000) {
                    appendFractional(sb, nanosecondsPart / 1000, nanosecondsPart % 1000, 3, "us", false);
                } else {
                    sb.append(nanosecondsPart);
                    sb.append("ns");
                }
            } else {
                appendFractional(sb, i3, nanosecondsPart, 9, "s", false);
            }
            i4 = i7;
        }
        // Negative values with two or more parts are bracketed after the sign, e.g. "-(1h 30m)".
        if (z && i4 > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }
}
