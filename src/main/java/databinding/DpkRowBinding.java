/*
 * Turns an inflated dpk_row view into typed references to its six views. Both inflate overloads
 * end in bind, which looks up the five required children by id in a fixed order and stops at the
 * first missing one. A missing view raises a NullPointerException naming that view's resource, so
 * a binding always holds every view non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk_plus.R;

/**
 * View binding for the layout dpk_row (one nested key row under a registration), as the
 * view-binding generator writes it.
 */
public final class DpkRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final View divider;
    public final TextView lastUsedText;
    public final TextView nameText;
    public final ImageView removeButton;
    public final ImageView renameButton;

    public DpkRowBinding(LinearLayout root, View divider, TextView lastUsedText, TextView nameText,
                         ImageView removeButton, ImageView renameButton) {
        this.root = root;
        this.divider = divider;
        this.lastUsedText = lastUsedText;
        this.nameText = nameText;
        this.removeButton = removeButton;
        this.renameButton = renameButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the row is returned unattached.
     */
    public static DpkRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DpkRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand lets bind see the row either way; parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dpk_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DpkRowBinding bind(View rootView) {
        // id is set before each lookup, so on failure it still holds the id of the first view not
        // found.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.last_used_text;
            TextView lastUsedText = ViewBindings.findChildViewById(rootView, id);
            if (lastUsedText != null) {
                id = R.id.name_text;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = R.id.remove_button;
                    ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
                    if (removeButton != null) {
                        id = R.id.rename_button;
                        ImageView renameButton = ViewBindings.findChildViewById(rootView, id);
                        if (renameButton != null) {
                            // The layout's root must be a LinearLayout, or this cast throws.
                            return new DpkRowBinding((LinearLayout) rootView, divider, lastUsedText, nameText, removeButton, renameButton);
                        }
                    }
                }
            }
        }
        // If, say, name_text is absent, the chain stops there and the message carries
        // R.id.name_text's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
