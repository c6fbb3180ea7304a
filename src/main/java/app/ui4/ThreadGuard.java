package app.ui4;

import android.os.Handler;
import android.os.Looper;

import threading.MainThreadRunnable;

/**
 * Start of an adaptive sign-in step (app.core.TaskRunner kind 28): counts one more running task on
 * the progress indicator, on the main thread. Each flow state counts it done again through
 * ContentLayout.runOnMainThread.
 */
public final class ThreadGuard {
    private ThreadGuard() {
    }

    /**
     * Runs at once on the main thread. From other threads it is posted and runs later, so it may
     * not have run when this returns.
     */
    public static void verify() {
        MainThreadRunnable mainThreadRunnable = new MainThreadRunnable(1);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mainThreadRunnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(mainThreadRunnable);
        }
    }
}
