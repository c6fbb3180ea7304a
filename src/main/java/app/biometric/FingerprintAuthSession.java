/*
 * Plain holder that pairs a matcher result with the crypto object used for authentication.
 */
package app.biometric;

import android.hardware.fingerprint.FingerprintManager;

import com.dorrotro.android.client.asm.sdk.IMatcher;

public final class FingerprintAuthSession {
    public IMatcher.RESULT result;
    public FingerprintManager.CryptoObject cryptoObject;
}
