/*
 * Done-button handler for the rename dialog, with two kinds chosen by which constructor is used.
 * Kind 0, from RegisterFragment, sends the trimmed new name for a registration handle through
 * UpdateRegistrationTask, but only if it differs from the current name. Kind 1, from
 * TokenDeregistrationFragment, always runs RenameRegistrationTask using the SDK and session held
 * in SdkSessionStore. Both kinds close the dialog right after starting the task, without waiting
 * for its result.
 */
package app.fido;

import android.view.View;
import android.widget.EditText;

import com.dorrotro.android.client.appsdk_plus.RegData;
import com.dorrotro.android.client.utils.ActivityProxy;

import org.json.JSONObject;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import x6.RenameDialogBinding;
import androidx.appcompat.app.AlertDialog;

import app.auth.sdk.SdkSessionStore;
import app.auth.sdk.RenameRegistrationTask;
import app.auth.sdk.TokenDeregistrationFragment;

public final class NameConfirmClickListener implements View.OnClickListener {
    /**
     * What the shared fields hold depends on kind. In kind 0, data is the current name and arg is
     * the registration handle, both Strings. In kind 1, data is the registration JSONObject and
     * arg is the view to re-enable.
     */
    public final int kind;
    public final Object arg;
    public final RenameDialogBinding binding;
    public final Object data;
    public final AlertDialog dialog;
    public final Fragment owner;

    public NameConfirmClickListener(RegisterFragment registerFragment, String currentName, RenameDialogBinding renameDialogBinding, String registrationHandle, AlertDialog dialog) {
        this.kind = 0;
        this.owner = registerFragment;
        this.data = currentName;
        this.binding = renameDialogBinding;
        this.arg = registrationHandle;
        this.dialog = dialog;
    }

    public NameConfirmClickListener(TokenDeregistrationFragment tokenDeregistrationFragment, RenameDialogBinding renameDialogBinding, JSONObject registrationJson, View view, AlertDialog dialog) {
        this.kind = 1;
        this.owner = tokenDeregistrationFragment;
        this.binding = renameDialogBinding;
        this.data = registrationJson;
        this.arg = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Object arg;

        int i = this.kind;
        final Object data = this.data;
        final RegisterFragment registerFragment;
        final EditText renameMethodField;
        String str;
        switch (i) {
            case 0:
                registerFragment = (RegisterFragment) this.owner;
                renameMethodField = this.binding.nameField;
                str = renameMethodField.getText().toString().trim();
                // If the trimmed text equals the current name, the update is skipped but the
                // dialog is still dismissed. For example, with current name "Phone", typing "
                // Phone " sends nothing.
                if (!((String) data).equals(str)) {
                    RegistrationContext registrationContext = (RegistrationContext) registerFragment.pendingPresenter;
                    FragmentActivity hostActivity = registerFragment.requireActivity();
                    RegistrationViewModel callback = (RegistrationViewModel) registerFragment.pendingCallback;

                    String currentMethodName = renameMethodField.getText().toString().trim();
                    ActivityProxy proxy = ActivityProxy.createFromActivity(hostActivity);

                    new UpdateRegistrationTask(registrationContext.sdk, registrationContext.session, (String) this.arg, currentMethodName, callback).execute(new ActivityProxy[]{proxy});
                }
                this.dialog.dismiss();
                break;
            default:
                final RegData registration;
                final TokenDeregistrationFragment tokenFragment = (TokenDeregistrationFragment) this.owner;
                registration = new RegData();
                // Kind 1 has no unchanged-name check, so a name equal to the old one is still sent
                // to the SDK.
                registration.authenticatorName = this.binding.nameField.getText().toString().trim();

                final FragmentActivity activity = tokenFragment.requireActivity();
                final app.auth.sdk.RegistrationViewModel viewModel = (app.auth.sdk.RegistrationViewModel) tokenFragment.pendingPresenter;

                final ActivityProxy proxy = ActivityProxy.createFromActivity(activity);

                new RenameRegistrationTask(SdkSessionStore.appSdk, SdkSessionStore.sessionData, (JSONObject) data, registration, viewModel).execute(new ActivityProxy[]{proxy});
                arg = this.arg;
                ((View) arg).setEnabled(true);
                this.dialog.dismiss();
                break;
        }
    }
}
