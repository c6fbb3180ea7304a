/*
 * Holds the two LinearLayout panes of a layout, in the order they are passed to the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class TwoPaneBinding {
    public final LinearLayout firstPane;
    public final LinearLayout secondPane;

    public TwoPaneBinding(LinearLayout firstPane, LinearLayout secondPane) {
        this.firstPane = firstPane;
        this.secondPane = secondPane;
    }
}
