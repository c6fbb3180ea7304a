package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;

import com.dorrotro.android.client.utils.Promise;

import adaptive.auth.ui.AuthenticationController;
import task.TaskResult;

/**
 * Stores the transaction's AdaptiveResult and wakes the thread waiting on adaptiveUI's
 * workerSemaphore (see AdaptiveUI.runTransaction).
 */
public final class SuccessResultListener implements Promise.Listener {

    public final AdaptiveUI adaptiveUI;
    public final AuthenticationController controller;
    public final Activity workerActivity;
    public final TaskResult resultHolder;

    public SuccessResultListener(AdaptiveUI adaptiveUI, AuthenticationController controller, Activity workerActivity,
                                 TaskResult resultHolder) {
        this.adaptiveUI = adaptiveUI;
        this.controller = controller;
        this.workerActivity = workerActivity;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object onDone(Object obj) {
        // The promise resolves with the AdaptiveResult of the transaction.
        resultHolder.value = (AdaptiveResult) obj;
        // Stored before the release, so the waiting thread reads it once it resumes.
        adaptiveUI.workerSemaphore.release();
        return null;
    }
}
