/*
 * Failure-only promise listener. onDone casts the value to AppSDKException, stores it as
 * resultHolder.error and then releases adaptiveUI.workerSemaphore, without closing any host
 * activity.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.utils.Promise;

import task.TaskResult;

/**
 * Stores the failure and wakes the thread waiting on adaptiveUI.workerSemaphore.
 */
public final class ErrorResultListener implements Promise.Listener {

    public final AdaptiveUI adaptiveUI;
    public final TaskResult resultHolder;

    public ErrorResultListener(AdaptiveUI adaptiveUI, TaskResult resultHolder) {
        this.adaptiveUI = adaptiveUI;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object onDone(Object obj) {
        AppSDKException exception = (AppSDKException) obj;
        resultHolder.error = exception;
        // Released only after the error is stored, so the acquiring thread sees it.
        adaptiveUI.workerSemaphore.release();
        return null;
    }
}
