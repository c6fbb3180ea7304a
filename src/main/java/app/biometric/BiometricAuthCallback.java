/*
 * Turns the platform biometric prompt's callbacks into an IMatcher.RESULT, plus an optional
 * Signature, written onto a shared DelayedCancelTask. It then releases that task's Semaphore lock
 * to mark the outcome ready. BiometricPromptTask starts the timeout timer, passes the cancellation
 * signal to authenticate and registers this object as the callback. CancelClickListener and
 * PromptTimer act on the same fields. The timer is cancelled on every final outcome and restarted
 * after each rejected attempt.
 */
package app.biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.CountDownTimer;

import app.core.DelayedCancelTask;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.Logger;

import java.util.concurrent.Semaphore;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Handed to BiometricPrompt.authenticate, then set to null once cancelled, so no later path
     * cancels it a second time.
     */
    public CancellationSignal cancellationSignal;
    public final DelayedCancelTask authState;
    /**
     * Assigned by BiometricPromptTask when the prompt starts and null before then, hence the null
     * checks.
     */
    public CountDownTimer timeoutTimer;

    public BiometricAuthCallback(DelayedCancelTask delayedCancelTask) {
        this.authState = delayedCancelTask;
        this.cancellationSignal = new CancellationSignal();
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errMsgId) {
        super.onAuthenticationError(errorCode, errMsgId);
        CountDownTimer countDownTimer = this.timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CancellationSignal cancellationSignal = this.cancellationSignal;
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            this.cancellationSignal = null;
        }
        // Every error clears the signature, so no value from an earlier success survives. Codes
        // map as: 1 to unavailable, 3 to timeout, 5 to system cancel, 7 and 9 to lockout, 10 to
        // cancel, 11 to not enrolled, and anything else to a generic error. Code 10 is what
        // CancelClickListener passes for the cancel button.
        DelayedCancelTask delayedCancelTask = this.authState;
        delayedCancelTask.signature = null;
        if (errorCode == 1) {
            delayedCancelTask.result = IMatcher.RESULT.AUTHENTICATOR_UNAVAILABLE;
        } else if (errorCode != 3) {
            if (errorCode != 5) {
                if (errorCode != 7) {
                    switch (errorCode) {
                        case 9:
                            delayedCancelTask.result = IMatcher.RESULT.USER_LOCKOUT;
                            break;
                        case 10:
                            delayedCancelTask.result = IMatcher.RESULT.CANCEL;
                            break;
                        case 11:
                            delayedCancelTask.result = IMatcher.RESULT.USER_NOT_ENROLLED;
                            break;
                        default:
                            delayedCancelTask.result = IMatcher.RESULT.ERRORAUTH;
                            break;
                    }
                } else {
                    delayedCancelTask.result = IMatcher.RESULT.USER_LOCKOUT;
                }
            } else {
                delayedCancelTask.result = IMatcher.RESULT.SYSTEM_CANCELED;
            }
        } else {
            delayedCancelTask.result = IMatcher.RESULT.TIMEOUT;
        }
        ((Semaphore) delayedCancelTask.lock).release();
    }

    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        CountDownTimer countDownTimer = this.timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Cancelling then starting restarts the full 60 second countdown, so each rejected
            // attempt gives a fresh window. No result is written and the lock is not released,
            // since the prompt stays open.
            this.timeoutTimer.start();
        }
        Logger.d("BiometricAuthenticationCallback", "timeout is restarted");
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        CountDownTimer countDownTimer = this.timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Present only when BiometricPromptTask passed a CryptoObject, which it does for strong
        // biometrics; otherwise signature keeps whatever it already held.
        if (result.getCryptoObject() != null) {
            this.authState.signature = result.getCryptoObject().getSignature();
        }
        this.authState.result = IMatcher.RESULT.SUCCESS;
        ((Semaphore) this.authState.lock).release();
    }
}
