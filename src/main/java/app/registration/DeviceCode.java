/*
 * Holds a code string together with a long validity value, and compares instances by both fields
 * together. Two instances with the same text and validity are equal and hash alike.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCode {
    public final long validFor;
    public final String value;

    public DeviceCode(String str, long j) {
        // Rejects a null string up front, because hashCode calls value.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
        this.validFor = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCode)) {
            return false;
        }
        DeviceCode deviceCode = (DeviceCode) obj;
        if (!Intrinsics.areEqual(this.value, deviceCode.value)) {
            return false;
        }
        if (this.validFor == deviceCode.validFor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the string hash plus the long hash. For example, a string hash of 2
        // and a validFor of 5 give 62 + 5 = 67.
        return Long.hashCode(this.validFor) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceCodeImpl(value=" + this.value + ", validFor=" + this.validFor + ")";
    }
}
