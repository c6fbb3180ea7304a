/*
 * Keeps references to the input field and a hint view of a dialog layout.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogInputBinding {
    public final TextView hintView;
    public final EditText inputField;

    /**
     * Of the eight views passed in, only the EditText and the second TextView are kept.
     */
    public DialogInputBinding(LinearLayout linearLayout, ImageView imageView, Button button, Button button2, EditText editText, TextView textView, TextView textView2, TextView textView3) {
        this.inputField = editText;
        this.hintView = textView2;
    }
}
