/*
 * Drives a fingerprint prompt. The platform FingerprintManager calls back into this class, which
 * updates the icon and status text and restarts the owning FpActivity's inactivity timer. On a
 * final outcome it stores an IMatcher result in the dialog fragment, plus the AuthenticationResult
 * on success, and then dismisses the fragment. Failed matches and help messages show an error
 * state that resetHintTask turns back into the neutral hint 1.6 seconds later. A scan canceled by
 * the system is restarted up to five times with the stored cryptoObject and cancellationSignal, so
 * whoever starts authentication must set those fields first.
 */
package app.biometric;

import android.content.Context;
import li.llv.eidli.R;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotro.android.client.asm.authui.fps.FpActivity;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

// Android Api >= 23 required
public final class FingerprintAuthCallback2 extends FingerprintManager.AuthenticationCallback {
    public final ImageView iconView;
    public final TextView statusView;
    public final FingerprintDialogFragment fragment;
    public final FingerprintManager fingerprintManager;
    public FingerprintManager.CryptoObject cryptoObject;
    public CancellationSignal cancellationSignal;
    /**
     * When true, onAuthenticationError ignores every error, so no retry, result or dismiss happens
     * after listening has been stopped.
     */
    public boolean stopped;
    /**
     * Counts scan restarts after a system cancellation. It is never reset here, so the limit of
     * five covers this callback's whole life.
     */
    public int retryCount = 0;
    /**
     * Posted with a delay by the failure and help handlers to turn the error state back into the
     * hint.
     */
    public final Runnable resetHintTask = () -> {
        // Restores the neutral hint text, colour and icon.
        FingerprintAuthCallback2.this.statusView.setTextColor(FingerprintAuthCallback2.this.statusView.getResources().getColor(R.color.fp_neutral, null));
        FingerprintAuthCallback2.this.statusView.setText(UiConfig.getText(FingerprintAuthCallback2.this.statusView.getContext(), UIConfigTags.LEVELS_FINGERPRINT_VIEW, "native_fingerprint_hint", R.string.native_fingerprint_hint));
        FingerprintAuthCallback2.this.iconView.setImageDrawable(UiConfig.getImage(FingerprintAuthCallback2.this.iconView.getContext(), UIConfigTags.LEVELS_FINGERPRINT_VIEW, "fingerprint_icon", R.drawable.ic_fp_40px));
    };

    public FingerprintAuthCallback2(ImageView imageView, TextView textView, FingerprintDialogFragment fragment) {
        // The manager used for restarts is taken from the icon view's context.
        this.fingerprintManager = imageView.getContext().getSystemService(FingerprintManager.class);
        this.iconView = imageView;
        this.statusView = textView;
        this.fragment = fragment;
    }


    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (!this.stopped) {
            int THROTTLING_THRESH = 5;
            // A scan canceled by the system is restarted a limited number of times
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED && this.retryCount < THROTTLING_THRESH) {
                ++this.retryCount;
                // Passes the same cryptoObject, signal and this callback, so the restarted scan
                // reports back here.
                fingerprintManager.authenticate(this.cryptoObject, this.cancellationSignal, 0, this, null);
            } else {
                FingerprintDialogFragment fpAuthUiFragment = this.fragment;
                fpAuthUiFragment.getClass();
                Logger.e("FpAuthUiFragment", "Fingerprint returned error code: " + errMsgId);
                // A final error also restarts the host activity's inactivity timer, but only while
                // the fragment is attached.
                if (fpAuthUiFragment.getActivity() != null) {
                    ((FpActivity)fpAuthUiFragment.getActivity()).inactivityTimer.start();
                }

                // Maps the platform code to the result the fragment reports: both lockout codes
                // become USER_LOCKOUT and every unlisted code becomes ERRORAUTH.
                switch (errMsgId) {
                    case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED: // 10
                    {
                        fpAuthUiFragment.result = IMatcher.RESULT.CANCEL;
                        break;
                    }
                    case FingerprintManager.FINGERPRINT_ERROR_CANCELED: // 5
                    {
                        fpAuthUiFragment.result = IMatcher.RESULT.SYSTEM_CANCELED;
                        break;
                    }
                    case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT: // 7
                    case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT: // 9
                    {
                        fpAuthUiFragment.result = IMatcher.RESULT.USER_LOCKOUT;
                        break;
                    }
                    default:
                        fpAuthUiFragment.result = IMatcher.RESULT.ERRORAUTH;
                }
                // The result is already set before dismissing, so it stays in place even if
                // dismiss throws; a RuntimeException there is only logged.
                try {
                    fpAuthUiFragment.dismiss();
                }
                catch (RuntimeException e) {
                    Logger.e("FpAuthUiFragment", "Fail to dismiss FP dialog", e);
                }
            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        int stringId = R.string.native_fingerprint_not_recognized;
        Context context = this.iconView.getContext();
        String nativeFingerprintNotRecognized = UiConfig.getText(context, UIConfigTags.LEVELS_FINGERPRINT_VIEW, "native_fingerprint_not_recognized", stringId);
        this.iconView.setImageResource(R.drawable.ic_fingerprint_error);
        this.statusView.setText(nativeFingerprintNotRecognized);
        this.statusView.setTextColor(this.statusView.getResources().getColor(R.color.fp_fail, null));
        // Removing the pending reset first makes a repeated failure restart the full 1600 ms
        // window, so an earlier reset cannot clear the new message early.
        this.statusView.removeCallbacks(this.resetHintTask);
        this.statusView.postDelayed(this.resetHintTask, 1600L);
        this.statusView.announceForAccessibility(nativeFingerprintNotRecognized);
        FingerprintDialogFragment fpAuthUiFragment = this.fragment;
        if (fpAuthUiFragment.getActivity() != null) {
            ((FpActivity) fpAuthUiFragment.getActivity()).inactivityTimer.start();
        }
        String str = fpAuthUiFragment.fallbackText;
        // The fallback button is shown only after a failed match, and only when fallbackText has
        // non-whitespace content.
        if (str != null && !str.trim().isEmpty()) {
            ((Button)fpAuthUiFragment.binding.fallbackButton).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        this.iconView.setImageResource(R.drawable.ic_fingerprint_error);
        // Shows the platform's help text with the same error styling and delayed reset as a failed
        // match.
        this.statusView.setText(helpString);
        this.statusView.setTextColor(this.statusView.getResources().getColor(R.color.fp_fail, null));
        this.statusView.removeCallbacks(this.resetHintTask);
        this.statusView.postDelayed(this.resetHintTask, 1600L);

        statusView.announceForAccessibility(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        FingerprintDialogFragment fpAuthUiFragment = this.fragment;
        if (fpAuthUiFragment.getActivity() != null) {
            ((FpActivity)fpAuthUiFragment.getActivity()).inactivityTimer.start();
        }
        // Result and authResult are stored before dismiss so the fragment has them when it closes.
        fpAuthUiFragment.result = IMatcher.RESULT.SUCCESS;
        fpAuthUiFragment.authResult = authenticationResult;
        try {
            fpAuthUiFragment.dismiss();
        }
        catch (RuntimeException e) {
            Logger.e("FpAuthUiFragment", "Fail to dismiss FP dialog", e);
        }
    }
}
