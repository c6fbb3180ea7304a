/*
 * Packs two floats into one long and tests a packed long against an unspecified marker.
 */
package app.ui4;

public abstract class FloatPairUtils {
    /**
     * No initializers, so these stay null until assigned.
     */
    public static androidx.compose.ui.graphics.painter.Painter floatFormatter;
    public static N0.b_2 longFormatter;
    public static P0.b_2 pairFormatter;

    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        // Masking f2 stops sign extension from overwriting f's high half. Example: packFloats(1f,
        // 2f) is 0x3F80000040000000.
        return Float.floatToRawIntBits(f2) & 4294967295L | high << 32;
    }

    // a value with NaN in both halves (sign bits ignored) counts as unspecified
    public static final boolean isSpecified(long j) {
        return (j & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    /**
     * Exact negation of isSpecified for every input.
     */
    public static final boolean isUnspecified(long j) {
        return (j & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }
}
