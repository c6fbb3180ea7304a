/*
 * Inclusive int range built on Kotlin's IntProgression, where first and last alone decide
 * emptiness, equality, hashing and text, and the step takes part in none of them.
 */
package app.ranges;

public final class IntRange extends kotlin.ranges.IntProgression {
    /**
     * Shared empty instance, since 1 is greater than 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds; otherwise first and last must
            // both match.
            if (!isEmpty() || !((IntRange) o).isEmpty()) {
                kotlin.ranges.IntProgression intProgression = (IntRange) o;
                int i = intProgression.getFirst();
                int i2 = getFirst();
                if (i2 != i) {
                    return false;
                }
                int i3 = intProgression.getLast();
                if (getLast() != i3) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash;
        if (isEmpty()) {
            hash = -1;
        } else {
            // Hashes as 31 * first + last, so 2..5 gives 67, while all empty ranges share -1.
            int base = getFirst() * 31;
            hash = getLast() + base;
        }
        return hash;
    }

    @Override // kotlin.ranges.IntProgression
    public final boolean isEmpty() {
        // Only compares first and last, so a descending progression with a negative step reads as
        // empty.
        return getFirst() > getLast();
    }

    @Override // java.lang.Object
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    public IntRange(int start, int endInclusive, int step) {
        // The superclass aligns last to the final value reachable by step, so new IntRange(1, 9,
        // 3) has last 7.
        super(start, endInclusive, step);
    }
}
