package app.locale;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.logging.BaseLogger;

public final class AndroidKoinLogger extends BaseLogger {
    @Override
    public final void log(int i, String str, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Android priorities VERBOSE (2), DEBUG (3), INFO (4) and ASSERT (7) are dropped. Only the
        // remaining priorities, such as WARN and ERROR, reach logcat.
        if (CollectionsKt.listOf((Object[]) new Integer[]{2, 4, 3, 7}).contains(Integer.valueOf(i))) {
            return;
        }
        Log.println(i, str, message);
    }
}
