/*
 * Calls the listener's onTimeOut once after timeoutMillis, unless it is stopped or restarted
 * first. start cancels any running countdown and begins a new one, so calling it on each user
 * action pushes the timeout back. The tick interval equals the timeout, so onTick has no work to
 * do.
 */
package com.dorrotro.android.client.utils;

import android.os.CountDownTimer;

public class InactivityTimer {
    public final ITimeoutListener listener;
    public CountDownTimer countDownTimer = null;
    public final int timeoutMillis;

    public InactivityTimer(final ITimeoutListener listener, int timeoutMillis) {
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    public void start() {
        stop();
        countDownTimer = new CountDownTimer(timeoutMillis, timeoutMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // A cleared field means stop already ran, so no timeout is reported. Clearing it
                // before notifying lets the listener call start again.
                if(countDownTimer != null) {
                    InactivityTimer.this.countDownTimer = null;
                    Logger.d("InactivityTimer", this + ".onTimeout");
                    listener.onTimeOut();
                }
            }
        }.start();
    }

    public void stop() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
