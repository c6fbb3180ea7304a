/*
 * Two index helpers: one throws IndexOutOfBoundsException when toIndex exceeds size, the other
 * tests two indices for equality.
 */
package app.common;


public abstract class RangeChecks {
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static final boolean indicesEqual(int index, int otherIndex) {
        return index == otherIndex;
    }
}
