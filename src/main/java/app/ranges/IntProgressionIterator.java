/*
 * Walks the ints from start to last in fixed steps and stops once last itself has been returned.
 */
package app.ranges;

import app.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int last;
    public final int step;
    public boolean hasMore;
    public int next;

    public IntProgressionIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        boolean inRange = false;
        // For an empty progression, such as start 5 and last 1 with step 1, hasMore starts false
        // and next is parked at last.
        if (step > 0 ? start <= last : start >= last) {
            inRange = true;
        }
        this.hasMore = inRange;
        this.next = !inRange ? last : start;
    }

    @Override // app.collections.IntIterator
    public final int nextInt() {
        int value = this.next;
        // Iteration ends only when next hits last exactly, so last must be reachable from start by
        // whole steps. With start 1, last 5 and step 2, it yields 1, 3 and 5.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
}
