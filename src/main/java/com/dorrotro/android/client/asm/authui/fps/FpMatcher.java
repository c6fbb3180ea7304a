/*
 * Runs fingerprint registration and authentication by launching FpActivity through the caller's
 * activity proxy, then taking the FingerprintAuthSession it returns. authenticate and register
 * check that the key-store input carries a Signature, call startFingerprintAuth with action 1 or
 * 0, and then read the outcome from the shared result field, returning the signature only on
 * SUCCESS. startFingerprintAuth packs the action, the transaction text and the fallback, prompt
 * and show-when-locked extensions into the intent. It passes a FingerprintAuthCallback holding the
 * Signature as the activity's incoming data. Each call replaces result, so its value belongs to
 * the most recent operation.
 */
package com.dorrotro.android.client.asm.authui.fps;

import app.biometric.FingerprintAuthCallback;
import app.biometric.FingerprintAuthSession;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.util.Base64;

import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherInParams;
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherOutParams;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.utils.Logger;

import java.security.InvalidParameterException;
import java.security.Signature;

/**
 * Fingerprint matcher that starts {@link FpActivity} to verify the user and sign with
 * the signature crypto object taken from the matcher input parameters.
 * <p/>
 * {@link IMatcher}
 */
@TargetApi(Build.VERSION_CODES.M)
public class FpMatcher implements IMatcher {

    public static final int FINGERPRINT_ERROR_LOCKOUT_PERMANENT = 9;

    public final Context context;
    /**
     * Written by startFingerprintAuth and read right after by authenticate or register; it is set
     * to null when the input signature is missing.
     */
    public FingerprintAuthSession result;



    public FpMatcher(final Context context, final ProtocolType protocolType) {
        this.context = context;
    }

    @Override
    public MatcherOutParams authenticate(final MatcherInParams in) {
        // Returns null, not an output with an error code, when no fingerprint hardware or enrolled
        // fingerprint is found.
        final EnrollState enrollState = isUserEnrolled();
        if ( enrollState != EnrollState.ENROLLED) {
            Logger.e("FpMatcher", "Fingerprint not enrolled");
            return null;
        }
        // The cast requires KSMatcherInParams; a null input casts to null and is reported as
        // InvalidParameterException.
        final KSMatcherInParams inParams = (KSMatcherInParams) in;
        if (inParams == null || inParams.getSignatureObject() == null) {
            throw new InvalidParameterException("Invalid KeyMatcherInparams");
        }

        // 1 is the action index that FpActivity reads as FPS_ACTION for authentication.
        startFingerprintAuth(1, in);

        final RESULT matcherResult = result.result;
        final Signature authSignature;

        if (matcherResult == RESULT.SUCCESS) {
            // The crypto object is read only for a successful session, and FpActivity's
            // finishWithResult never reports SUCCESS without one.
            authSignature = result.cryptoObject.getSignature();
        } else {
            Logger.e("FpMatcher", "Perform Fp Authentication failed");
            authSignature = null;
        }

        return new KSMatcherOutParams.KSMatcherOutParamsBuilder()
                .setAuthSignature(authSignature)
                .setMatchResult(result.result)
                .createKSMatcherOutParams(context);
    }

    @Override
    public void cancel() {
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
        final FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        // A missing FingerprintManager service counts as NOT_ENROLLED, as does missing hardware or
        // having no enrolled finger.
        return fingerprintManager != null
                && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()
                ? EnrollState.ENROLLED : EnrollState.NOT_ENROLLED;
    }

    @Override
    public boolean isUserIDValid(final byte[] userID) {
        return true;
    }

    @Override
    public MatcherOutParams register(final MatcherInParams in) {

        // InvalidParameterException extends IllegalArgumentException. A null input or missing
        // signature, like a missing caller activity, therefore lands in the catch below and
        // returns null instead of throwing.
        try {
            Logger.i("FpMatcher", "Creating Protected Key");
            final KSMatcherInParams inParams = (KSMatcherInParams) in;
            if (inParams == null || inParams.getSignatureObject() == null) {
                throw new InvalidParameterException("Invalid KeyMatcherInparams");
            }

            // 0 selects the registration action in FpActivity.
            startFingerprintAuth(0, in);

            final Signature authSignature;
            final RESULT matcherResult = result.result;

            if (matcherResult == RESULT.SUCCESS) {
                authSignature = result.cryptoObject.getSignature();
            } else {
                Logger.e("FpMatcher", "Perform Fp Authentication failed");
                authSignature = null;
            }

            return new KSMatcherOutParams.KSMatcherOutParamsBuilder()
                    .setAuthSignature(authSignature)
                    .setMatchResult(result.result)
                    .createKSMatcherOutParams(context);

        } catch (IllegalArgumentException e) {
            Logger.e("FpMatcher", "Key Generation failed", e);
            return null;

        }
    }

    public final void startFingerprintAuth(final int action, final MatcherInParams in) {

        if (!in.getCallerActivityProxy().hasActivity())
            throw new IllegalArgumentException("Caller Activity is required for openning Fingerprint UI");

        final FingerprintAuthCallback ctx = new FingerprintAuthCallback();
        ctx.lockedOut = false;

        final FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        try {
            // The callback is first passed to FingerprintManager.authenticate without a crypto
            // object or cancellation signal. A SecurityException there is logged, and the activity
            // is still started.
            if (fingerprintManager != null) fingerprintManager.authenticate(null, null,0, ctx, null);
        } catch (SecurityException e) {
            Logger.e("FpMatcher", "mFingerprintManager.authenticate failed with an exception", e);
        }

        // ERRORAUTH is the default reported when the activity returns no session.
        result = new FingerprintAuthSession();
        result.result = RESULT.ERRORAUTH;

        ctx.signature = ((KSMatcherInParams) in).getSignatureObject();
        final String transText = in.getTransText();

        // With no signature, the activity is not started and result is left null.
        if (ctx.signature == null)
        {
            Logger.e("FpMatcher", "Missing input parameters");
            result = null;
            return;
        }

        final Intent intent = in.getCallerActivityProxy().createIntent(FpActivity.class);

        intent.putExtra("FPS_ACTION", action);
        intent.putExtra("TRANS_TEXT", transText);

        // Extension data is URL-safe Base64 without padding or line wraps, decoded to text.
        // Unknown extension ids are ignored, and a repeated id overwrites the earlier extra.
        if (in.getExtensions() != null) {
            for (Extension extension : in.getExtensions()) {
                switch(extension.id) {
                    case "dorrotro.fallback":
                        intent.putExtra("KEY_FALLBACK_TEXT", new String(Base64.decode(extension.data, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING)));
                        break;
                    case "dorrotro.prompt":
                        intent.putExtra("KEY_PROMPT_TEXT", new String(Base64.decode(extension.data, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING)));
                        break;
                    // Only the presence of this extension matters; its data is not read.
                    case "dorrotro.showWhenLocked":
                        intent.putExtra("KEY_SHOW_WHEN_LOCKED", true);
                        break;
                }
            }
        }
        Logger.i("FpMatcher", "performFPSAuthenticator: Starting signing operation");
        // Enrollment is checked again right before launching; when none is found, the activity is
        // skipped and USER_NOT_ENROLLED is reported.
        if (isUserEnrolled() == EnrollState.NOT_ENROLLED) {
            result.result = RESULT.USER_NOT_ENROLLED;
        } else {
            // The returned session replaces result unless it is null, which keeps the ERRORAUTH
            // default. ctx is what FpActivity reads as its incoming data.
            final FingerprintAuthSession session =
                    (FingerprintAuthSession) in.getCallerActivityProxy().startActivityForResult(intent, ctx);
            if (session != null) {
                result = session;
            }

            if (result == null
                    || result.result != RESULT.SUCCESS
                    || result.cryptoObject == null) {
                // Failure is only logged here; the caller inspects result itself.
                Logger.e("FpMatcher", "performFPSAuthenticator: Fp Authenticate operation failed");
            }
        }

    }

    @Override
    public MatcherSettingsOutParams settings(final MatcherSettingsInParams in) {
        // Settings are not supported by this matcher.
        return new MatcherSettingsOutParams(RESULT.ERRORAUTH);
    }
}
