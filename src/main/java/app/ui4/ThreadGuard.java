package app.ui4;

import android.os.Handler;
import android.os.Looper;

import threading.MainThreadRunnable;

/**
 * Start of an adaptive sign-in step (app.core.TaskRunner kind 28): counts one more running task on
 * the progress indicator, on the main thread. Each flow state counts it done again through
 * runOnMainThread (the shrinker had merged that helper into ContentLayout, which stays out with the
 * Compose code; the adaptive flow states call it here).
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

    /**
     * Counts the running task done on the progress indicator, on the main thread. From other
     * threads it is posted and runs later.
     */
    public static void runOnMainThread() {
        MainThreadRunnable mainThreadRunnable = new MainThreadRunnable(2);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mainThreadRunnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(mainThreadRunnable);
        }
    }
}
