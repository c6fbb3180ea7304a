package util;

/**
 * Shared helpers for enums kept as plain ints: an enum of n constants is held as the values
 * 1 to n (its ordinal plus one, so 0 stays free for null), plus plain string joining.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The int values of an enum with count constants, in declaration order: 1, 2, ..., count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** True when value is the enum constant expected. */
    public static boolean matches(int expected, int value) {
        return expected == value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
