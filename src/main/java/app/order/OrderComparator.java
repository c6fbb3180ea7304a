/*
 * Orders Comparable values by compareTo, either as given or with the operands swapped, and keeps
 * one shared instance for each direction.
 */
package app.order;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares comparables in natural order (direction 0) or in reverse order (any other direction).
 */
public final class OrderComparator implements Comparator<Comparable<Object>> {
    /**
     * Shared instances that reversed() hands back, so reversing never allocates.
     */
    public static final OrderComparator ASCENDING = new OrderComparator(0);
    public static final OrderComparator DESCENDING = new OrderComparator(1);

    /**
     * 0 means natural order; every other value, not only 1, means reverse order.
     */
    public final int direction;

    public OrderComparator(int direction) {
        this.direction = direction;
    }

    @Override
    public final int compare(Comparable<Object> a, Comparable<Object> b) {
        switch (direction) {
            case 0:
                // Both arguments are checked for null, by parameter name, before compareTo runs.
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                return a.compareTo(b);
            default:
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                // Reverse order swaps the operands instead of negating the result, so a compareTo
                // that returns Integer.MIN_VALUE cannot overflow.
                return b.compareTo(a);
        }
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the opposite shared instance. A comparator built with direction 5 compares in
        // reverse, so its reversed() is ASCENDING.
        switch (direction) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
