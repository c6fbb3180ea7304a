package res;

import android.util.TypedValue;

/**
 * Per-thread scratch TypedValue for resource lookups (the holder that a resource-loading helper
 * keeps, reached from SuggestChangeObserver when it loads a method icon).
 */
public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<TypedValue>();

    private ThreadLocalHolder() {
    }
}
