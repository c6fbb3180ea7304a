package util;

/**
 * Helpers for enums kept as plain ints (the values 1 to n, see StringFormatter), as the adaptive
 * sign-in states use them for the controller's authType.
 */
public final class StateHelper {
    private StateHelper() {
    }

    /** True when value is the enum constant expected (the same test as StringFormatter.matches). */
    public static boolean isSame(int expected, int value) {
        return expected == value;
    }

    /** The ordinal of an enum constant held as its int value: value 1 is ordinal 0. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
