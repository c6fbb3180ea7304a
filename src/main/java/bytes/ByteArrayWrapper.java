/*
 * Value wrapper for a copied byte-array prefix, with content-based equals and hashCode and a hex
 * toString.
 */
package bytes;

import java.util.Arrays;

import com.google.crypto.tink.subtle.Hex;

public final class ByteArrayWrapper {
    public final byte[] data;

    public ByteArrayWrapper(int length, byte[] source) {
        this.data = new byte[length];
        // Copies the first length bytes, so later writes to source don't affect data; a length
        // beyond source throws IndexOutOfBoundsException, and a negative one
        // NegativeArraySizeException.
        System.arraycopy(source, 0, this.data, 0, length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ByteArrayWrapper) {
            return Arrays.equals(((ByteArrayWrapper) obj).data, this.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + Hex.encode(this.data) + ")";
    }
}
