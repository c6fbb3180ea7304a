package com.dorrotro.android.client.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Counts the running tasks that show progress. The live data holds true while at least one such
 * task runs and the indicator is not suspended (a screen of its own is in front), false otherwise.
 */
public final class ProgressIndicator {
    private static final ProgressIndicator INSTANCE = new ProgressIndicator();

    private final MutableLiveData<Boolean> liveData = new MutableLiveData<>(Boolean.FALSE);
    private int counter;
    private boolean suspended;

    private ProgressIndicator() {
    }

    public static ProgressIndicator getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Boolean> getLiveData() {
        return liveData;
    }

    public synchronized void incCounter() {
        counter++;
        update();
    }

    public synchronized void decCounter() {
        if (counter > 0) {
            counter--;
        }
        update();
    }

    public synchronized void suspend() {
        suspended = true;
        update();
    }

    public synchronized void resume() {
        suspended = false;
        update();
    }

    private void update() {
        Boolean show = counter > 0 && !suspended;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(show);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                synchronized (this) {
                    liveData.setValue(counter > 0 && !suspended);
                }
            });
        }
    }
}
