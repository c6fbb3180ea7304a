package app.fido;

import K4.ClickDelegate;
import K4.DefinitionType;
import K4.PasswordToggleDelegate;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.DialogBuilder;
import com.dorrotro.android.client.utils.ViewWrapper;
import com.dorrotro.android.uaf.framework.service.SelectAuthenticatorActivity;

import app.common.ViewFinder;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;
import app.auth.sdk.DeregisterClickListener;
import app.auth.sdk.DialogDismissListener;
import app.auth.sdk.TokenDeregistrationFragment;

/**
 * One listener class serves several screens. kind chooses the action and the type arg is cast to.
 */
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
                RegisterFragment fragment = (RegisterFragment) this.arg;
                RegistrationContext registrationContext = (RegistrationContext) fragment.pendingPresenter;
                FragmentActivity fragmentActivity = fragment.requireActivity();
                RegistrationViewModel callback = (RegistrationViewModel) fragment.pendingCallback;

                // A null third argument means no authenticator is preselected.
                registrationContext.startTask(fragmentActivity, callback, null);
                break;
            case 1:
                DefinitionType definitionType = (DefinitionType) this.arg;
                EditText editText = definitionType.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after clearing so that the dependent UI reflects the empty field.
                    definitionType.refreshState();
                    break;
                } else {
                    return;
                }
            case 2:
                ClickDelegate clickDelegate = (ClickDelegate) this.arg;
                clickDelegate.handleClick();
                break;
            case 3:
                PasswordToggleDelegate visibilityLayout = (PasswordToggleDelegate) this.arg;

                TextView editText2 = visibilityLayout.editText;
                if (editText2 != null) {
                    // Saved before switching the transformation so the cursor position survives
                    // the switch. A negative value means there is no selection to restore.
                    int cursorPosition = editText2.getSelectionEnd();
                    TextView editText3 = visibilityLayout.editText;
                    if (editText3 != null && (editText3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        visibilityLayout.editText.setTransformationMethod(null);
                    } else {
                        visibilityLayout.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursorPosition >= 0) {
                        visibilityLayout.editText.setSelection(cursorPosition);
                    }
                    visibilityLayout.refreshState();
                    break;
                } else {
                    return;
                }
            case 4:
                ((com.google.android.material.datepicker.n_2) arg).p();
                throw null;
            case 5:
                final SelectAuthenticatorActivity activity = (SelectAuthenticatorActivity) this.arg;
                // -1 is Activity.RESULT_OK.
                ActivityInOutParams.setResult(activity, -1);
                activity.finish();
                break;
            default:
                TokenDeregistrationFragment fragment2 = (TokenDeregistrationFragment) this.arg;
                // The triggering view is disabled while the confirmation dialog is open and is
                // handed to both button listeners.
                view.setEnabled(false);

                final DialogBuilder instance = DialogBuilder.getInstance(fragment2.getActivity());
                View inflateRemoveRegsConfirmationDialog = LayoutInflater.from(instance.getContext()).inflate(R.layout.nnl_remove_all_regs_confirm_dialog, null, false);
                int id = R.id.btn_cancel;
                Button cancelBtn = (Button) ViewFinder.findChildViewById(inflateRemoveRegsConfirmationDialog, id);
                if (cancelBtn != null) {
                    id = R.id.btn_confirm;
                    Button confirmBtn = (Button) ViewFinder.findChildViewById(inflateRemoveRegsConfirmationDialog, id);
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
                // Reached only when the layout lacks the cancel or confirm button. id names the
                // one that was missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflateRemoveRegsConfirmationDialog.getResources().getResourceName(id)));
        }
    }
}
