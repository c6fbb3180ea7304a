/*
 * Timber tree that sends only some log priorities to Android's Log.
 */
package app.locale;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AndroidKoinLogger extends Timber.Tree {
    @Override
    protected final void log(int i, String str, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Drops VERBOSE, DEBUG, INFO and ASSERT, the android.util.Log priorities 2, 3, 4 and 7.
        // WARN, ERROR and any other value are printed with the given tag.
        if (CollectionsKt.listOf((Object[]) new Integer[]{2, 4, 3, 7}).contains(Integer.valueOf(i))) {
            return;
        }
        Log.println(i, str, message);
    }
}
