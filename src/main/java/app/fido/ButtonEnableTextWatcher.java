/*
 * Enables the rename dialog's done button only while the typed name is a real change: not empty,
 * different from originalText, and at most 64 characters long. While disabled, the button is also
 * faded to alpha 0.25. Both kinds apply the same rule, and the before-change and on-change
 * callbacks do nothing.
 */
package app.fido;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import x6.RenameDialogBinding;

public final class ButtonEnableTextWatcher implements TextWatcher {
    public final int kind;
    public final RenameDialogBinding binding;
    public final String originalText;

    private void ignoreFirstChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreFourthChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreSecondChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void ignoreThirdChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    public ButtonEnableTextWatcher(String str, RenameDialogBinding renameDialogBinding, int i) {
        this.kind = i;
        this.originalText = str;
        this.binding = renameDialogBinding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                String newText = String.valueOf(s);
                // The text is compared without trimming, while NameConfirmClickListener trims.
                // With original "Key", typing "Key " enables the button, but confirming then finds
                // no change and only closes the dialog. As examples, "" or a 65-character name
                // disables the button, while "Key 2" enables it.
                boolean shouldEnable = !newText.isEmpty() && !newText.equals(this.originalText) && newText.length() <= 64;

                Button btnSubmit = this.binding.doneButton;
                btnSubmit.setEnabled(shouldEnable);

                float alpha = shouldEnable ? 1f : 0.25f;
                btnSubmit.setAlpha(alpha);

                break;
            default:
                String newName = String.valueOf(s);
                boolean enable = !newName.isEmpty() && !newName.equals(this.originalText) && newName.length() <= 64;

                Button renameConfirmButtonRight = this.binding.doneButton;
                renameConfirmButtonRight.setEnabled(enable);
                float alpha2 = enable ? 1f : 0.25f;
                renameConfirmButtonRight.setAlpha(alpha2);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            default:
        }
    }
}
