/*
 * Gates android.util.Log calls through isLoggable, using priorities 3, 5 and 6 for debug, warn and
 * error. It also provides index checks that throw IndexOutOfBoundsException with messages from
 * StringFormats.lenientFormat, and badPositionIndex supplies the messages for checkIndex and
 * checkPositionIndexes.
 */
package app.ui4;

import android.util.Log;

public abstract class AppLog {
    /**
     * Shared and mutable, read by every logging method. A priority passes when minLevel <=
     * priority, so the default 3 admits debug, warn and error. At 6, debug and warn depend on
     * Log.isLoggable alone.
     */
    public static int minLevel = 3;

    public static void debug(String tag, String message) {
        if (isLoggable(3, tag)) {
            Log.d(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (isLoggable(6, tag)) {
            Log.e(tag, message);
        }
    }

    public static void errorWithCause(String tag, String message, Throwable throwable) {
        if (isLoggable(6, tag)) {
            Log.e(tag, message, throwable);
        }
    }

    public static boolean isLoggable(int level, String tag) {
        // Either test is enough, so minLevel can widen logging beyond what Log.isLoggable allows
        // for the tag but cannot hold back what it allows.
        return minLevel <= level || Log.isLoggable(tag, level);
    }

    public static void warn(String tag, String message) {
        if (isLoggable(5, tag)) {
            Log.w(tag, message);
        }
    }

    public static void warnWithCause(String tag, String message, Throwable throwable) {
        if (isLoggable(5, tag)) {
            Log.w(tag, message, throwable);
        }
    }

    /**
     * Accepts 0 <= index < size. Example: index 5 with size 5 gives "index (5) must be less than
     * size (5)". A negative size is caught only when index is not negative.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = StringFormats.lenientFormat("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    throw new IllegalArgumentException("negative size: " + size);
                }
                message = StringFormats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Position check: index == size passes, so index 5 with size 5 is accepted, while 6 gets the
     * "greater than size" message.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex("index", index, size));
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // A bad start is reported first, then a bad end, then the order. Example: start 3, end
            // 2, size 5 gives "end index (2) must not be less than start index (3)".
            throw new IndexOutOfBoundsException(start < 0 || start > size ? badPositionIndex("start index", start, size) : end < 0 || end > size ? badPositionIndex("end index", end, size) : StringFormats.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Expects an index already out of range: a negative index gets its own message, any other
     * index is reported as too large, and a negative size throws IllegalArgumentException instead.
     */
    public static String badPositionIndex(String description, int index, int size) {
        if (index < 0) {
            return StringFormats.lenientFormat("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return StringFormats.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        throw new IllegalArgumentException("negative size: " + size);
    }
}
