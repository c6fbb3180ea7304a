package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout nnl_appsdk_list_fragment (the registrations list): the root, the
 * remove-all button and the list.
 */
public final class FragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button removeAllButton;
    public final RecyclerView recyclerView;

    public FragmentBinding(RelativeLayout root, Button removeAllButton, RecyclerView recyclerView) {
        this.root = root;
        this.removeAllButton = removeAllButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
