/*
 * Logs every fingerprint authentication error and recomputes lockedOut from the latest error code,
 * so the flag reflects only the most recent error.
 */
package app.biometric;

import android.hardware.fingerprint.FingerprintManager;

import com.dorrotro.android.client.utils.Logger;

import java.security.Signature;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public boolean lockedOut;
    public Signature signature;

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        Logger.e("FpMatcher", "onAuthenticationError: " + errMsgId + ", " + errString);
        // Only codes 7 and 9 set the flag; any other code clears it.
        lockedOut = (errMsgId == 7 || errMsgId == 9);
    }
}
