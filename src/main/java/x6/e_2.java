package x6;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout nnl_pending_auth_item (one pending approval row), in the form the
 * build's view-binding generator writes it: a is the root, b the approve button, c the reject
 * button, d the remaining time, e the status code, f the title.
 */
public final class e_2 implements ViewBinding {
    public final RelativeLayout a;
    public final Button b;
    public final Button c;
    public final TextView d;
    public final TextView e;
    public final TextView f;

    public e_2(RelativeLayout root, Button approveButton, Button rejectButton, TextView remainingTime,
               TextView statusCode, TextView title) {
        this.a = root;
        this.b = approveButton;
        this.c = rejectButton;
        this.d = remainingTime;
        this.e = statusCode;
        this.f = title;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
