package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout nnl_appsdk_list_item_row (one registration in the list), built by
 * RegistrationAdapter from the looked-up views in this order: expand icon, name, remove button,
 * rename button, nested key list, header row, last-used text.
 */
public final class ItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView expandIcon;
    public final TextView nameText;
    public final ImageView removeButton;
    public final ImageView renameButton;
    public final LinearLayout dpkList;
    public final RelativeLayout header;
    public final TextView lastUsedText;

    public ItemBinding(LinearLayout root, ImageView expandIcon, TextView nameText, ImageView removeButton,
                       ImageView renameButton, LinearLayout dpkList, RelativeLayout header, TextView lastUsedText) {
        this.root = root;
        this.expandIcon = expandIcon;
        this.nameText = nameText;
        this.removeButton = removeButton;
        this.renameButton = renameButton;
        this.dpkList = dpkList;
        this.header = header;
        this.lastUsedText = lastUsedText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
