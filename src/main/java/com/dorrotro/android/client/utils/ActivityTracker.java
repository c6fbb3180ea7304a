/*
 * Gives each tracked Activity an int id, counting up from 1, and a fresh MutableLiveData stored
 * under that id in a static SparseArray shared through the singleton.
 */
package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

/**
 * Activity tracker keeps a live data object for each tracked Activity, by id.
 */
public class ActivityTracker {
    public static final SparseArray liveDataByActivity = new SparseArray();
    public static ActivityTracker instance;
    public int nextId = 1;

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public synchronized MutableLiveData getLiveData(int id) {
        return (MutableLiveData) liveDataByActivity.get(id);
    }

    public synchronized int onCreateActivity() {
        int id = nextId;
        nextId = id + 1;
        liveDataByActivity.put(id, new MutableLiveData());
        return id;
    }

    public synchronized void onDestroyActivity(int id, Activity activity) {
        // Entries survive a destroy caused by a configuration change; only a finishing Activity
        // drops its live data.
        if (activity.isFinishing()) {
            liveDataByActivity.remove(id);
        }
    }
}
