/*
 * Routes the prompt's cancel button to the callback as error code 10, which onAuthenticationError
 * maps to CANCEL before releasing the lock.
 */
package app.biometric;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final BiometricAuthCallback callback;

    public CancelClickListener(BiometricAuthCallback biometricAuthCallback) {
        this.callback = biometricAuthCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.onAuthenticationError(10, "Canceled by user");
    }
}
