/*
 * A single-interval CountDownTimer with two roles chosen by constructor: a 60 second biometric
 * prompt timeout and a 20 second timer for a TimerHolder. On finish, the first cancels the
 * prompt's cancellation signal and the second publishes TIMEOUT to the holder's state flow. Only
 * the second logs progress on ticks.
 */
package app.biometric;

import android.os.CountDownTimer;

import app.error2.TimerHolder;

import com.dorrotro.android.client.utils.Logger;

import java.util.concurrent.Semaphore;

import app.error2.TimerState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PromptTimer extends CountDownTimer {
    // Selects which timer behaviour applies; fixed by the constructor used.
    public final int kind;
    public final Object target;

    public PromptTimer(BiometricAuthCallback biometricAuthCallback) {
        super(60000L, 60000L);
        this.kind = 0;
        this.target = biometricAuthCallback;
    }

    public PromptTimer(TimerHolder timerHolder) {
        super(20000L, 20000L);
        this.kind = 1;
        this.target = timerHolder;
    }

    private final void tick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                // Holds the monitor of the callback's lock object while cancelling. It nulls the
                // signal so onAuthenticationError will not cancel it again, and writes no result
                // here.
                synchronized ((Semaphore) ((BiometricAuthCallback) this.target).authState.lock) {
                    if (((BiometricAuthCallback) this.target).cancellationSignal != null) {
                        ((BiometricAuthCallback) this.target).cancellationSignal.cancel();
                        ((BiometricAuthCallback) this.target).cancellationSignal = null;
                    }
                    Logger.d("Timer", "Time out: Biometric dialog is closed");
                }
                return;
            default:
                app.logging.CardLogger.instance.log("Timer finished, trigger TIMEOUT");
                MutableStateFlow state = ((TimerHolder) this.target).state;
                state.setValue(TimerState.TIMEOUT);
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Integer division truncates, so 19995 ms left logs "19 seconds of 20 remaining."
                app.logging.CardLogger.instance.log((millisUntilFinished / 1000) + " seconds of " + (20000L / 1000) + " remaining.");
                return;
        }
    }
}
