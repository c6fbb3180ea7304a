package app.dispatch;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A pair of values tagged with the kind of the site that built it. inflate builds the pair for the
 * library's toast: first is the vertical LinearLayout root, second the TextView for the message
 * inside it.
 */
public final class MultiHolder {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the toast view in the inflater's context; the message view is empty until the caller
     * sets its text. No layout resource exists for it, so the views are made in code.
     */
    public static MultiHolder inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(inflater.getContext());
        root.addView(message);
        return new MultiHolder(0, root, message);
    }
}
