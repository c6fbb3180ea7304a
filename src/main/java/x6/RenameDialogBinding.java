/*
 * Inflates the rename_dialog layout and binds its four required children (the title, the name
 * field and the cancel and done buttons) to final fields. inflate always inflates the view
 * unattached and then hands it to bind, which looks up each child by id and builds the binding
 * only if all four are found.
 */
package x6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk_plus.R;

/**
 * View binding for the layout rename_dialog, as the view-binding generator writes it: the title,
 * the name field and the cancel and done buttons.
 */
public final class RenameDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button cancelButton;
    public final Button doneButton;
    public final EditText nameField;
    public final TextView titleView;

    public RenameDialogBinding(LinearLayout root, Button cancelButton, Button doneButton, EditText nameField,
                               TextView titleView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.nameField = nameField;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RenameDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false and added by hand afterwards, so parent may
     * be null only when attachToParent is false; otherwise addView throws.
     */
    public static RenameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rename_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RenameDialogBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the first
        // missing child's id, which the error message reports.
        int id = R.id.cancel_button;
        Button cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton != null) {
                id = R.id.name_field;
                EditText nameField = ViewBindings.findChildViewById(rootView, id);
                if (nameField != null) {
                    id = R.id.title_view;
                    TextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        // The root view must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new RenameDialogBinding((LinearLayout) rootView, cancelButton, doneButton, nameField, titleView);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
