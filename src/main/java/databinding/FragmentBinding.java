package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout nnl_appsdk_list_fragment (the registrations list): the root, the
 * remove-all button, the list and the header row above it (lyt_top).
 */
public final class FragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button removeAllButton;
    public final RecyclerView recyclerView;
    public final LinearLayout headerView;

    public FragmentBinding(RelativeLayout root, Button removeAllButton, RecyclerView recyclerView, LinearLayout headerView) {
        this.root = root;
        this.removeAllButton = removeAllButton;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
