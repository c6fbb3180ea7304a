/*
 * Models the float range from 0.0 up to a given bound, where any bound below zero makes the range
 * empty.
 */
package app.ranges;

public final class FloatBound {
    public final float value;

    public FloatBound(float value) {
        this.value = value;
    }

    public static boolean lessOrEqual(Float left, Float right) {
        return left.floatValue() <= right.floatValue();
    }

    public final boolean isNegative() {
        // Written as a negated <= so that NaN also counts as negative, and so as empty.
        return !(0.0f <= value);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o instanceof FloatBound) {
            // All empty ranges compare equal, so FloatBound(-1f) equals FloatBound(-5f), while
            // non-empty ones need identical bounds.
            if (!isNegative() || !((FloatBound) o).isNegative()) {
                FloatBound kNumbers = (FloatBound) o;
                kNumbers.getClass();
                if (this.value != kNumbers.value) {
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
        if (isNegative()) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            hash = -1;
        } else {
            int base = Float.hashCode(0.0f) * 31;
            hash = Float.hashCode(this.value) + base;
        }
        return hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // A bound of 2.5 prints as 0.0..2.5.
        return "0.0.." + this.value;
    }
}
