/*
 * Keeps its own copy of an int array, so later edits to the caller's array do not reach it.
 * Equality and hashing go by element contents.
 */
package field;

import java.util.Arrays;

public final class IntTuple
{
    public final int[] values;

    public IntTuple(final int[] values)
    {
        // Cloning a null array throws NullPointerException, so the input must be non-null.
        this.values = (int[])values.clone();
    }

    @Override
    public boolean equals(final Object me) {
        if (this == me) return true;
        if (!(me instanceof IntTuple)) return false;
        return Arrays.equals(this.values, ((IntTuple) me).values);
    }

    @Override
    public int hashCode()
    {
        return org.bouncycastle.util.Arrays.hashCode(values);
    }
}
