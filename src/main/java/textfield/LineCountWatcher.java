/*
 * TextWatcher for an EditText inside a TextInputLayout. After each edit it calls the layout's u, n
 * and v methods as the layout's flags require, then tracks the edit text's line count. When the
 * count drops, the edit text's minimum height is set back to the layout's T1 value if it differs;
 * when the count grows, only the stored count changes.
 */
package textfield;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.support2.ViewCompatHelper;

import java.util.WeakHashMap;

public final class LineCountWatcher implements TextWatcher {
    public final EditText editText;
    public final TextInputLayout textInputLayout;
    public int lastLineCount;

    public LineCountWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.textInputLayout = textInputLayout;
        this.editText = editText;
        // Seeded with the current line count, so the first edit is compared with the text that was
        // already there.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // u runs after every edit, n runs only while N0 is true, and v runs only while V0 is true;
        // the last two receive the edited text.
        this.textInputLayout.u(!this.textInputLayout.a2, false);
        if (this.textInputLayout.N0) {
            this.textInputLayout.n(editable);
        }
        if (this.textInputLayout.V0) {
            this.textInputLayout.v(editable);
        }
        int currentLineCount = this.editText.getLineCount();
        if (currentLineCount != this.lastLineCount) {
            // Going from 3 lines to 2 resets the minimum height, while going from 2 to 3 only
            // stores the new count.
            if (currentLineCount < this.lastLineCount) {
                int minHeight;
                WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                int currentMinHeight = this.editText.getMinimumHeight();
                if (currentMinHeight != (minHeight = this.textInputLayout.T1)) {
                    this.editText.setMinimumHeight(minHeight);
                }
            }
            this.lastLineCount = currentLineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
