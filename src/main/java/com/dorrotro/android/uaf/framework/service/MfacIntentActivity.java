/*
 * Receives a UAF intent and runs UafIntentProcessor on a background UafProcessorTask, which holds
 * an ActivityProxy for this activity. The resulting intent comes back through a LiveData entry
 * that ActivityTracker keeps under an integer id. The id is saved in the instance state, so a
 * recreated activity reattaches to the same entry instead of processing the intent again.
 * onDestroy hands the id back to the tracker, and back presses are swallowed while processing
 * runs.
 */
package com.dorrotro.android.uaf.framework.service;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import com.dorrotro.android.client.utils.ActivityResultObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.OnBackPressedCallback;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ActivityTracker;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.IntentQueue;
import com.dorrotro.android.client.utils.Logger;

/**
 * Activity that handles FIDO UAF intents.
 */
public class MfacIntentActivity extends AppCompatActivity {
    private static final String TAG = "MfacIntentActivity";
    /**
     * Key of this activity's LiveData entry in ActivityTracker; it comes from onCreateActivity or
     * from the saved state.
     */
    public int activityId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // Only a fresh start, or a restore whose saved id the tracker no longer holds (the process
        // was killed), opens a request and launches the background task. After a recreate, the
        // saved id is reused, so the same tracker entry is observed and the intent is not
        // processed twice.
        if (savedInstanceState == null
                || ActivityTracker.getInstance().getLiveData(savedInstanceState.getInt("activityId")) == null) {
            IntentQueue.startRequest();
            activityId = ActivityTracker.getInstance().onCreateActivity();
            new UafProcessorTask(activityId).execute(ActivityProxy.createFromActivity(this));
        } else {
            activityId = savedInstanceState.getInt("activityId");
        }

        // The observer is bound to this activity's lifecycle, so a value the task posts while the
        // activity is being recreated is delivered to the new instance.
        ActivityTracker.getInstance().getLiveData(activityId).observe(this, new ActivityResultObserver(4, this));

        // An enabled callback that does nothing consumes back presses, so the activity cannot be
        // left by going back.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Do nothing
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityTracker.getInstance().onDestroyActivity(activityId, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate find the same tracker entry after a configuration change or process
        // restore.
        outState.putInt("activityId", activityId);
    }

    /**
     * Static, so the task keeps no reference to the activity; it reaches the activity only through
     * the proxy it is given.
     */
    public static class UafProcessorTask extends BaseTask<ActivityProxy> {
        private final int activityId;

        public UafProcessorTask(int activityId) {
            this.activityId = activityId;
        }

        @Override
        public void doInBackground(ActivityProxy... activity) {
            Logger.i(TAG, "Starting doInBackground");

            Intent returnIntent = null;
            ActivityProxy proxy = activity[0];
            // The finally block ensures that finish runs on the proxy even if processIntent
            // throws; in that case the exception leaves the method and no value is posted.
            try {
                returnIntent = new UafIntentProcessor().processIntent(proxy.getIntent(), proxy.getApplicationContext(), proxy, false);
            } finally {
                proxy.finish();
            }

            // The entry can be gone if the tracker has already dropped this id, so the result is
            // posted only when it still exists.
            MutableLiveData liveData = ActivityTracker.getInstance().getLiveData(activityId);

            if (liveData != null) {
                // postValue is used because this runs off the main thread; the observer receives
                // the intent on the main thread.
                liveData.postValue(returnIntent);
            }
        }

        @Override
        public void handleException(RuntimeException e, ActivityProxy... activity) {
            Logger.e(TAG, e.getMessage());
        }
    }
}
