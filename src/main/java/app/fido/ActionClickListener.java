/*
 * Click handler whose behaviour is chosen by an integer kind set at construction, with arg holding
 * the object it acts on, cast separately in each branch. Kind 0 expects a RegisterFragment and
 * starts a registration with no authenticator chosen. Kind 5 expects a SelectAuthenticatorActivity
 * and closes it with result -1. Every other kind expects a TokenDeregistrationFragment and opens a
 * dialog to confirm removing all registrations. The object passed by the creator must match the
 * cast for its kind, or the click throws a ClassCastException.
 */
package app.fido;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.DialogBuilder;
import com.dorrotro.android.client.utils.ViewWrapper;
import com.dorrotro.android.uaf.framework.service.SelectAuthenticatorActivity;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;
import app.auth.sdk.DeregisterClickListener;
import app.auth.sdk.DialogDismissListener;
import app.auth.sdk.TokenDeregistrationFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final void onClick(View view) {
        Object arg = this.arg;
        switch (this.kind) {
            case 0:
                // RegistrationsObserver uses this for the empty-state view. The null third
                // argument below means no RegistrationParams is chosen, unlike the per-row
                // listeners, which pass one.
                RegisterFragment fragment = (RegisterFragment) this.arg;
                RegistrationContext registrationContext = (RegistrationContext) fragment.pendingPresenter;
                FragmentActivity fragmentActivity = fragment.requireActivity();
                RegistrationViewModel callback = (RegistrationViewModel) fragment.pendingCallback;

                registrationContext.startTask(fragmentActivity, callback, null);
                break;
            // Kinds 1 to 4 were Material's own text-field and date-picker listeners (clear text,
            // password toggle), merged into this class by the shrinker; Material keeps them in its
            // own classes and nothing here creates them, so they are not repeated.
            case 5:
                final SelectAuthenticatorActivity activity = (SelectAuthenticatorActivity) this.arg;
                ActivityInOutParams.setResult(activity, -1);
                activity.finish();
                break;
            default:
                TokenDeregistrationFragment fragment2 = (TokenDeregistrationFragment) this.arg;
                // The tapped view is disabled first, so repeat taps cannot stack dialogs. It is
                // then handed to both button listeners below. If a required child view is missing
                // and the throw below is reached, the view stays disabled.
                view.setEnabled(false);

                final DialogBuilder instance = DialogBuilder.getInstance(fragment2.getActivity());
                View inflateRemoveRegsConfirmationDialog = LayoutInflater.from(instance.getContext()).inflate(R.layout.nnl_remove_all_regs_confirm_dialog, null, false);
                // id always holds the last resource ID looked up, so the exception message names
                // the first child view that was not found.
                int id = R.id.btn_cancel;
                Button cancelBtn = (Button) ViewBindings.findChildViewById(inflateRemoveRegsConfirmationDialog, id);
                if (cancelBtn != null) {
                    id = R.id.btn_confirm;
                    Button confirmBtn = (Button) ViewBindings.findChildViewById(inflateRemoveRegsConfirmationDialog, id);
                    if (confirmBtn != null) {
                        final LinearLayout removeRegsConfirmDialogParent = (LinearLayout) inflateRemoveRegsConfirmationDialog;
                        new ViewWrapper(removeRegsConfirmDialogParent).onShow();
                        final AlertDialog dialog = instance.create(removeRegsConfirmDialogParent);
                        cancelBtn.setOnClickListener(new DialogDismissListener(view, dialog, 2));
                        confirmBtn.setOnClickListener(new DeregisterClickListener(fragment2, view, dialog, 1));
                        dialog.show();
                        return;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateRemoveRegsConfirmationDialog.getResources().getResourceName(id)));
        }
    }
}
