/*
 * Shows or enables UsernameFragment's buttons when an AuthViewModel LiveData changes: mode 0
 * watches signUpEvent, 1 watches sessionUpdate and other values watch methodsState. The emitted
 * value itself is never read; only the fact of a change matters.
 */
package adaptive.auth.ui;

import android.view.View;

import androidx.lifecycle.Observer;

public final class ButtonStateObserver implements Observer {
    public final int mode;
    public final UsernameFragment fragment;

    public ButtonStateObserver(UsernameFragment usernameFragment, int i) {
        this.mode = i;
        this.fragment = usernameFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // 0 is View.VISIBLE. The passkey button, set to GONE in onViewCreated, appears and
                // is enabled with no further condition.
                View view = this.fragment.binding.btnPasskey;
                view.setVisibility(0);
                view.setEnabled(true);
                return;
            case 1:
                UsernameFragment usernameFragment = this.fragment;
                usernameFragment.binding.btnSignInWithMobileDevice.setVisibility(0);
                // The mobile-device button is always shown but enabled only when the field has
                // text; spaces count, so "  " enables it.
                if (!usernameFragment.binding.etUsername.getText().toString().isEmpty()) {
                    usernameFragment.binding.btnSignInWithMobileDevice.setEnabled(true);
                    return;
                }
                return;
            default:
                UsernameFragment usernameFragment2 = this.fragment;
                // Passkey is always enabled here; next and mobile-device only when the field holds
                // at least one character.
                usernameFragment2.binding.btnPasskey.setEnabled(true);
                if (usernameFragment2.binding.etUsername.getText().length() > 0) {
                    usernameFragment2.binding.btnNext.setEnabled(true);
                    usernameFragment2.binding.btnSignInWithMobileDevice.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
