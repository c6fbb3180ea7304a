package x6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout nnl_pending_auths_fragment: a is the root, b the empty-list text,
 * c the list of pending approvals.
 */
public final class f_2 implements ViewBinding {
    public final LinearLayout a;
    public final TextView b;
    public final RecyclerView c;

    public f_2(LinearLayout root, TextView emptyText, RecyclerView pendingAuthsList) {
        this.a = root;
        this.b = emptyText;
        this.c = pendingAuthsList;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
