/*
 * Shows the system biometric prompt for registration or authentication and turns its outcome into
 * key-store matcher output that carries a match result and a Signature. The two nested subclasses
 * differ only in isStrongBiometric, which decides which biometric classes count when enrollment is
 * checked. Both authenticate and register go through openPromptAndWait. That method posts a
 * BiometricPromptTask to the main looper and blocks the calling thread on the task's semaphore
 * until the task is released. The input must carry a caller activity for the prompt to open.
 */
package com.dorrotro.android.client.asm.authui.fps;

import app.core.DelayedCancelTask;

import app.biometric.BiometricAuthCallback;
import app.biometric.BiometricPromptTask;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Handler;

import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherInParams;
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherOutParams;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.utils.Logger;

import java.security.InvalidParameterException;
import java.security.Signature;
import java.util.concurrent.Semaphore;

@TargetApi(Build.VERSION_CODES.P)
public abstract class BiometricMatcher implements IMatcher {

    public final Context context;

    public BiometricMatcher(final Context context, final ProtocolType type) {
        this.context = context;
    }

    public static class WeakMatcher extends BiometricMatcher {

        public WeakMatcher(Context context, ProtocolType type) {
            super(context, type);
        }

        @Override
        public boolean isStrongBiometric() {
            return false;
        }
    }

    public static class StrongMatcher extends BiometricMatcher {

        public StrongMatcher(Context context, ProtocolType type) {
            super(context, type);
        }

        @Override
        public boolean isStrongBiometric() {
            return true;
        }
    }


    /**
     * True makes isUserEnrolled accept only BIOMETRIC_STRONG sensors on API 30 and later, and
     * check FingerprintManager on P. False also accepts BIOMETRIC_WEAK and treats P devices as
     * enrolled.
     */
    public abstract boolean isStrongBiometric();

    @Override
    public MatcherOutParams authenticate(final MatcherInParams in) {
        if (in == null) {
            throw new InvalidParameterException("Invalid KeyMatcherInparams");
        }

        // Passing false selects the authentication flow of the prompt task; register passes true.
        final DelayedCancelTask authenticateTask = openPromptAndWait(in, false);

        // The task's fields are untyped, so result and signature are cast here. They are read only
        // after the lock has been released.
        final RESULT matcherResult = (RESULT) authenticateTask.result;
        final Signature signature = (Signature) authenticateTask.signature;
        return new KSMatcherOutParams.KSMatcherOutParamsBuilder()
                .setAuthSignature(signature)
                .setMatchResult(matcherResult)
                .createKSMatcherOutParams(context);
    }

    /**
     * Posts the biometric prompt to the main thread and blocks until it signals completion.
     */
    public final DelayedCancelTask openPromptAndWait(MatcherInParams in, final boolean reg) {
        if (!in.getCallerActivityProxy().hasActivity())
            throw new IllegalArgumentException("Caller Activity is required for openning Biometric UI");

        // The callback is built around this task, and the task's fields are read once acquire()
        // below returns.
        final DelayedCancelTask result = new DelayedCancelTask(4);
        final BiometricAuthCallback callback = new BiometricAuthCallback(result);
        // The prompt runs on the main looper. If this method itself runs on the main thread, the
        // posted task cannot start while acquire() below waits.
        new Handler(context.getMainLooper()).post(new BiometricPromptTask(this, callback, reg, in));
        try {
            ((Semaphore) result.lock).acquire();
        } catch (InterruptedException e) {
            // On interrupt, the pending prompt is told to stop through the callback's cancellation
            // signal before the exception leaves this method.
            callback.cancellationSignal.cancel();
            throw new IllegalStateException("Problem during wait", e);
        }
        return result;
    }


    @Override
    public MatcherOutParams register(final MatcherInParams in) {
        Logger.i("BiometricMatcher", "Creating Protected Key");

        if (in == null) {
            throw new InvalidParameterException("Invalid KeyMatcherInparams");
        }


        // Passing true makes the prompt task run its registration flow; the outcome is read the
        // same way as in authenticate.
        final DelayedCancelTask registerTask = openPromptAndWait(in, true);

        final RESULT matcherResult = (RESULT) registerTask.result;
        final Signature signature = (Signature) registerTask.signature;
        return new KSMatcherOutParams.KSMatcherOutParamsBuilder()
                .setAuthSignature(signature)
                .setMatchResult(matcherResult)
                .createKSMatcherOutParams(context);
    }

    @Override
    public void cancel() {
    }

    @Override
    public MatcherSettingsOutParams settings(final MatcherSettingsInParams in) {
        return new MatcherSettingsOutParams(RESULT.ERRORAUTH);
    }

    @Override
    public MatcherDefinedParamsClassList getMatcherDefinedParamsClassList() {

        final Class<KSMatcherInParams> in = KSMatcherInParams.class;
        final Class<KSMatcherOutParams> out = KSMatcherOutParams.class;

        final MatcherDefinedParamsClassList params =
                new MatcherDefinedParamsClassList(in, out, MatcherSettingsInParams.class, MatcherSettingsOutParams.class);
        return params;
    }

    @Override
    public EnrollState isUserEnrolled() {

        // SDK_INT above Q means API 30 or later, where canAuthenticate takes the set of
        // authenticator classes to check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            final BiometricManager biometricManager = context.getSystemService(BiometricManager.class);

            final int authenticators;
            if (isStrongBiometric())
                authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG;
            else
                authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.BIOMETRIC_WEAK;

            final int canAuth = biometricManager.canAuthenticate(authenticators);
            // Only BIOMETRIC_ERROR_NONE_ENROLLED maps to NOT_ENROLLED; for example,
            // BIOMETRIC_ERROR_NO_HARDWARE still yields ENROLLED.
            return canAuth == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ? EnrollState.NOT_ENROLLED : EnrollState.ENROLLED;
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            final BiometricManager biometricManager = context.getSystemService(BiometricManager.class);

            // On Q only the no-argument canAuthenticate exists, so strong and weak matchers get
            // the same answer.
            final int canAuth = biometricManager.canAuthenticate();
            return canAuth == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ? EnrollState.NOT_ENROLLED : EnrollState.ENROLLED;
        } else {
            // Below Q, BiometricManager does not exist, so a strong matcher checks
            // FingerprintManager instead.
            if (isStrongBiometric()) {
                final FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);

                final boolean hardwareDetected = fingerprintManager.isHardwareDetected();
                // Enrolled fingerprints are queried only when hardware is detected.
                final boolean hasEnrolledFingerprints = hardwareDetected && fingerprintManager.hasEnrolledFingerprints();

                return hardwareDetected && hasEnrolledFingerprints ? EnrollState.ENROLLED : EnrollState.NOT_ENROLLED;
            } else {
                // A weak matcher on P reports ENROLLED without any check.
                return EnrollState.ENROLLED;
            }
        }

    }

    @Override
    public boolean isUserIDValid(final byte[] userID) {
        // Accepts every user ID, including null.
        return true;
    }
}
