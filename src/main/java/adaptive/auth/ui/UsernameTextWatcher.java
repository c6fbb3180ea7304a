/*
 * Keeps btnNext and btnSignInWithMobileDevice enabled only while the username field holds
 * non-blank text; btnPasskey is left alone.
 */
package adaptive.auth.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class UsernameTextWatcher implements TextWatcher {
    public final UsernameFragment fragment;

    public UsernameTextWatcher(UsernameFragment usernameFragment) {
        this.fragment = usernameFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // isEmpty is true when the trimmed text is non-empty: "ab" gives true, while "  " gives
        // false and disables both buttons.
        boolean isEmpty = charSequence.toString().trim().isEmpty() ^ true;
        UsernameFragment usernameFragment = this.fragment;
        usernameFragment.binding.btnNext.setEnabled(isEmpty);
        usernameFragment.binding.btnSignInWithMobileDevice.setEnabled(isEmpty);
    }
}
