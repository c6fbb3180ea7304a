/*
 * Immutable duration value, fixed at 15 seconds, with value-based equality.
 */
package app.cert;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOut {
    public final long value;
    public final TimeUnit unit;

    public TimeOut() {
        java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // This no-argument constructor is the only one, so every instance holds 15 seconds.
        this.value = 15L;
        this.unit = unit;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeOut)) {
            return false;
        }
        TimeOut other = (TimeOut) o;
        long value = other.value;
        if (this.value != value) {
            return false;
        }
        // Units are enum constants, so identity comparison suffices; 15 seconds never equals 15000
        // milliseconds.
        return this.unit == other.unit;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields as 31 * hash(value) + hash(unit), covering exactly the fields that
        // equals compares.
        int hash = Long.hashCode(this.value) * 31;
        return this.unit.hashCode() + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TimeOut(value=" + this.value + ", unit=" + this.unit + ")";
    }
}
