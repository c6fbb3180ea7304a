/*
 * Keeps references to the text input and the message view of a scrolling layout.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollViewBinding {
    public final EditText editText;
    public final TextView messageView;

    /**
     * Of the seven views passed in, only the EditText and the third TextView are kept.
     */
    public ScrollViewBinding(ScrollView scrollView, ImageView imageView, Button button, EditText editText, TextView textView, TextView textView2, TextView textView3) {
        this.editText = editText;
        this.messageView = textView3;
    }
}
