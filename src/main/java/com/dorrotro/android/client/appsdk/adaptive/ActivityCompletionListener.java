/*
 * Promise listener that hands the outcome of the adaptive authentication screen back to a waiting
 * worker. onDone casts the value according to mode, stores it in the shared TaskResult, closes the
 * activity hosting the fragment, and then releases adaptiveUI.workerSemaphore. The store must come
 * before the release so that the side acquiring the semaphore sees a filled holder.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.utils.Promise;

import task.TaskResult;
import adaptive.auth.ui.AdaptiveAuthFragment;

/**
 * mode 0 stores an AdaptiveResult, and any other mode stores an AppSDKException. Both paths close
 * the host activity and then release adaptiveUI.workerSemaphore.
 */
public final class ActivityCompletionListener implements Promise.Listener {

    // 0 stores a result, any other value stores an error
    public final int mode;
    public final AdaptiveUI adaptiveUI;
    /**
     * Written here before the semaphore is released; each call sets either value or error, never
     * both.
     */
    public final TaskResult resultHolder;
    public final AdaptiveAuthFragment activityHost;

    public ActivityCompletionListener(AdaptiveUI adaptiveUI, TaskResult resultHolder,
                                      AdaptiveAuthFragment activityHost, int mode) {
        this.mode = mode;
        this.adaptiveUI = adaptiveUI;
        this.resultHolder = resultHolder;
        this.activityHost = activityHost;
    }

    @Override
    public final Object onDone(Object obj) {
        switch (mode) {
            case 0: {
                AdaptiveResult result = (AdaptiveResult) obj;
                resultHolder.value = result;
                // getActivity returns null once the fragment is detached, and finish is skipped
                // for an activity that is already closing, so a repeated call does not finish it
                // twice.
                Activity activity = activityHost.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                adaptiveUI.workerSemaphore.release();
                return null;
            }
            default: {
                AppSDKException exception = (AppSDKException) obj;
                resultHolder.error = exception;
                Activity activity = activityHost.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                adaptiveUI.workerSemaphore.release();
                return null;
            }
        }
    }
}
