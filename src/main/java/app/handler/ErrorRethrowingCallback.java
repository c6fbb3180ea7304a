package app.handler;

import util.HashUtils;

import android.os.Handler;
import android.os.Message;

public final class ErrorRethrowingCallback implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(final Message msg) {
        if (msg.what == 0) {
            throw HashUtils.asThrowable(msg.obj);
        }
        if (msg.what == 1) {
            throw HashUtils.asThrowable(msg.obj);
        }
        return false;
    }
}
