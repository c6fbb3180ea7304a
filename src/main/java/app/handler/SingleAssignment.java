/*
 * Holds a value and builds a message reporting an attempt to overwrite it.
 */
package app.handler;

import callbacks.FetchTimestampContinuation;

import android.os.Handler;
import android.os.Looper;

public final class SingleAssignment implements FetchTimestampContinuation {
    public static SingleAssignment instance;
    public Object attempted;

    public SingleAssignment(final Object object) {
        super();
        this.attempted = object;
    }

    /**
     * Mode 2 only stores a fresh Object. Every other mode also creates a main-looper Handler with
     * a MainThreadCallback bound to this instance, without keeping the Handler.
     */
    public SingleAssignment(final int mode) {
        switch (mode) {
            case 2:
                this.attempted = new Object();
                return;
            default:
                this.attempted = new Object();
                new Handler(Looper.getMainLooper(), new MainThreadCallback(0, this));
                return;
        }
    }

    @Override
    public String describe() {
        // The message embeds the held value through string concatenation.
        return "attempted to overwrite the existing value '" + this.attempted + "'";
    }
}
