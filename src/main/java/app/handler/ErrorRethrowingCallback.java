/*
 * A message handler callback. A message with `what` 0 rethrows its obj as a RuntimeException and
 * `what` 1 rethrows it as an Error, both on the handler's thread.
 */
package app.handler;


import android.os.Handler;
import android.os.Message;

public final class ErrorRethrowingCallback implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(final Message msg) {
        if (msg.what == 0) {
            throw (RuntimeException) msg.obj;
        }
        if (msg.what == 1) {
            throw (Error) msg.obj;
        }
        // Any other `what` returns false, so the Handler handles the message itself.
        return false;
    }
}
