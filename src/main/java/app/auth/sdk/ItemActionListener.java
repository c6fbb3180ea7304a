/*
 * Opens one of two dialogs for a registration row: action 0 builds a rename dialog from
 * RenameDialogBinding, and any other action builds a remove confirmation from the
 * nnl_remove_reg_confirm_dialog layout. In both cases the tapped view is disabled first and handed
 * to the dialog's cancel listener. The confirm button gets a listener that carries the fragment,
 * the dialog and the registration JSON. The remove path ends in DeregisterClickListener with
 * action 0, which deletes that one registration.
 */
package app.auth.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.utils.DialogBuilder;
import com.dorrotro.android.client.utils.ViewWrapper;

import app.fido.ButtonEnableTextWatcher;
import app.fido.NameConfirmClickListener;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

import x6.RenameDialogBinding;

public final class ItemActionListener implements View.OnClickListener {
    // 0: rename dialog, otherwise: remove confirmation dialog
    public final int action;
    public final TokenDeregistrationFragment fragment;
    public final String name;
    public final JSONObject registration;

    public ItemActionListener(TokenDeregistrationFragment fragment, String name, JSONObject registration, int action) {
        this.action = action;
        this.fragment = fragment;
        this.name = name;
        this.registration = registration;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TokenDeregistrationFragment tokenDeregistrationFragment = this.fragment;
                String str = this.name;
                // Disabling the tapped view keeps a second tap from stacking another dialog while
                // this one is open.
                view.setEnabled(false);
                RenameDialogBinding inflate = RenameDialogBinding.inflate(tokenDeregistrationFragment.getLayoutInflater());
                new ViewWrapper(inflate.root).onShow();
                EditText editText = inflate.nameField;
                editText.setText(str);
                // Puts the cursor after the current name, e.g. at index 5 for a five-character
                // name, so typing appends to it.
                editText.setSelection(editText.getText().length());
                View button = inflate.doneButton;
                // The done button starts disabled and dimmed to 25 percent opacity while the field
                // still holds the unchanged name.
                button.setEnabled(false);
                button.setAlpha(0.25f);
                AlertDialog create = DialogBuilder.getInstance(tokenDeregistrationFragment.getActivity()).create(inflate.root);
                int i = 1;
                // The same value i (1) selects the mode of both DialogDismissListener and
                // ButtonEnableTextWatcher; the remove path below uses mode 0 for its cancel
                // listener.
                inflate.cancelButton.setOnClickListener(new DialogDismissListener(view, create, i));
                button.setOnClickListener(new NameConfirmClickListener(tokenDeregistrationFragment, inflate, this.registration, view, create));
                editText.addTextChangedListener(new ButtonEnableTextWatcher(str, inflate, i));
                create.show();
                return;
            default:
                TokenDeregistrationFragment tokenDeregistrationFragment2 = this.fragment;
                String str2 = this.name;
                view.setEnabled(false);
                // Inflated without a parent, since this view becomes the content of a dialog
                // rather than part of the fragment layout.
                View inflate2 = tokenDeregistrationFragment2.getLayoutInflater().inflate(R.layout.nnl_remove_reg_confirm_dialog, (ViewGroup) null, false);
                // i2 always holds the ID being looked up, so the exception at the end names the
                // first child that was missing.
                int i2 = R.id.authenticator_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.authenticator_name);
                if (textView != null) {
                    i2 = R.id.btn_cancel;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate2, R.id.btn_cancel);
                    if (button2 != null) {
                        i2 = R.id.btn_confirm;
                        Button button3 = (Button) ViewBindings.findChildViewById(inflate2, R.id.btn_confirm);
                        if (button3 != null) {
                            i2 = R.id.message_part_1;
                            // message_part_1 is only required to exist; nothing here writes to it.
                            if (((TextView) ViewBindings.findChildViewById(inflate2, R.id.message_part_1)) != null) {
                                LinearLayout linearLayout = (LinearLayout) inflate2;
                                new ViewWrapper(linearLayout).onShow();
                                textView.setText(str2);
                                AlertDialog create2 = DialogBuilder.getInstance(tokenDeregistrationFragment2.getContext()).create(linearLayout);
                                button2.setOnClickListener(new DialogDismissListener(view, create2, 0));
                                // The registration JSON is passed as the payload, which
                                // DeregisterClickListener action 0 casts back to JSONObject for
                                // the delete task.
                                button3.setOnClickListener(new DeregisterClickListener(tokenDeregistrationFragment2, this.registration, create2, 0));
                                create2.show();
                                return;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }
}
