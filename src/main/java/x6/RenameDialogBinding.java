package x6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import li.llv.eidli.R;

/**
 * View binding of res/layout/rename_dialog.xml, the dialog that renames a FIDO registration: its
 * root and the four views with an id.
 */
public final class RenameDialogBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final EditText nameField;
    public final Button cancelButton;
    public final Button doneButton;

    private RenameDialogBinding(LinearLayout root, TextView titleView, EditText nameField, Button cancelButton, Button doneButton) {
        this.root = root;
        this.titleView = titleView;
        this.nameField = nameField;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RenameDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RenameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rename_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RenameDialogBinding bind(View view) {
        TextView titleView = view.findViewById(R.id.title_view);
        EditText nameField = view.findViewById(R.id.name_field);
        Button cancelButton = view.findViewById(R.id.cancel_button);
        Button doneButton = view.findViewById(R.id.done_button);
        if (titleView == null || nameField == null || cancelButton == null || doneButton == null) {
            throw new NullPointerException("Missing required view in rename_dialog: " + view.getResources().getResourceName(
                    titleView == null ? R.id.title_view : nameField == null ? R.id.name_field : cancelButton == null ? R.id.cancel_button : R.id.done_button));
        }
        return new RenameDialogBinding((LinearLayout) view, titleView, nameField, cancelButton, doneButton);
    }
}
