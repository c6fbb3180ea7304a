/*
 * Hashable key wrapping one int. Equality depends only on value, and hashCode mixes the value with
 * fixed extra entries, so equal keys always hash alike.
 */
package lifecycle;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntKey)) {
            return false;
        }
        IntKey intKey = (IntKey) obj;
        return this.value == intKey.value && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.FALSE, null, null});
    }
}
