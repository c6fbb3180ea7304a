/*
 * LiveData observer for RegisterFragment, where kind decides which type of value it handles. Kind
 * 0 rebuilds the authenticator rows from a CredentialList, and kind 1 shows a message and reloads
 * the list. Kind 2 opens the rename dialog for a registration, and any other kind reloads the list
 * after a successful registration or deletion. Each reload runs a new FidoRegistrationsTask built
 * from the fragment's RegistrationContext, which posts a fresh CredentialList to the view model's
 * stepData.
 */
package app.fido;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dorrotro.android.client.appsdk_plus.OperationResult;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.DialogBuilder;
import com.dorrotro.android.client.utils.ToastMessage;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import x6.RenameDialogBinding;
import androidx.appcompat.app.AlertDialog;

public final class RegistrationsObserver implements Observer {
    public final int kind;
    public final RegisterFragment arg;

    public RegistrationsObserver(RegisterFragment registerFragment, int i) {
        this.kind = i;
        this.arg = registerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                CredentialList credentialList = (CredentialList) obj;
                RegisterFragment fragment = this.arg;

                ArrayList<RegistrationParams> items = credentialList.items;
                // Old rows are removed before anything else, so a null item list leaves an empty
                // container and the empty-state view unchanged.
                fragment.binding.methodsContainer.removeAllViews();
                if (items != null) {
                    if (items.isEmpty()) {
                        fragment.binding.emptyStateView.setVisibility(View.VISIBLE);
                        // Tapping the empty state starts a registration with no authenticator
                        // chosen, through ActionClickListener kind 0.
                        fragment.binding.emptyStateView.setOnClickListener(new ActionClickListener(0, fragment));
                    } else {
                        fragment.binding.emptyStateView.setVisibility(View.GONE);
                        for (RegistrationParams params : items) {
                            View view = fragment.getLayoutInflater().inflate(R.layout.fido_modality_item, null, false);
                            // Each row must contain all five views looked up below. i tracks the
                            // last ID looked up, so the exception at the end of the loop names the
                            // first missing view.
                            int i = R.id.item_container;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.iv_add_method;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {
                                    i = R.id.iv_modality_icon;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = R.id.switch_btn_reg_dereg;
                                        Switch switchR = (Switch) ViewBindings.findChildViewById(view, i);
                                        if (switchR != null) {
                                            i = R.id.tv_modality_title;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                LinearLayout rootLayout = (LinearLayout) view;
                                                new ViewWrapper(rootLayout).onShow();

                                                // Platform authenticators get the switch, all others an add button
                                                if (params.authenticatorAttachment == null || params.authenticatorAttachment.equals("platform")) {
                                                    switchR.setChecked(!params.enabled);
                                                    switchR.setOnCheckedChangeListener(new AuthenticatorToggleListener(fragment, params));
                                                } else {
                                                    switchR.setVisibility(View.GONE);
                                                    imageView2.setVisibility(View.VISIBLE);
                                                    imageView2.setOnClickListener(new ExpandClickListener(0, fragment, params));
                                                }
                                                if (params.tag != null && !params.tag.isEmpty()) {
                                                    // The tag must be longer than 22 characters. Those
                                                    // leading characters are dropped, and the rest is
                                                    // decoded as standard Base64 into a bitmap.
                                                    byte[] imageAsBytes = Base64.decode(params.tag.substring(22), 0);
                                                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
                                                }
                                                textView.setText(params.label);
                                                // Rows are appended in the same order as items.
                                                fragment.binding.methodsContainer.addView(rootLayout);
                                                // Skips the throw below, which is reached only when
                                                // a required view was not found.
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                        }
                    }
                }
                break;
            }
            case 1: {
                // Only pair.second is read. A non-null message is shown as a toast and the list is
                // reloaded; a null one does nothing.
                Pair pair = (Pair) obj;
                RegisterFragment registerFragment = this.arg;
                if (pair.second != null) {
                    ToastMessage.show(registerFragment.getContext(), (String) pair.second);
                    RegistrationContext registrationContext = (RegistrationContext) registerFragment.pendingPresenter;
                    ActivityProxy[] proxies = new ActivityProxy[1];
                    FragmentActivity activity = registerFragment.requireActivity();
                    RegistrationViewModel callback = (RegistrationViewModel) registerFragment.pendingCallback;
                    proxies[0] = ActivityProxy.createFromActivity(activity);
                    new FidoRegistrationsTask(registrationContext.session, registrationContext.sdk, callback, registrationContext.params).execute(proxies);
                    break;
                }
                break;
            }
            case 2: {
                // pair2 carries the registration handle first and its current name second.
                Pair<String, Object> pair2 = (Pair) obj;
                RegisterFragment fragment = this.arg;

                // A new binding and dialog are built for every value, so each emission opens a
                // separate dialog.
                final RenameDialogBinding binding = RenameDialogBinding.inflate(fragment.getLayoutInflater());
                new ViewWrapper(binding.root).onShow();

                String registrationHandle = (String) pair2.first;
                String currentName = (String) pair2.second;
                binding.titleView.setText(UiConfig.getText(fragment.getContext(), UIConfigTags.LEVELS_RENAME_REGISTRATION_VIEW, "name_your_key_title", R.string.nnl_appsdk_plus_name_your_key));
                EditText renameMethodField = binding.nameField;
                renameMethodField.setText(currentName);
                // Puts the cursor after the prefilled name.
                binding.nameField.setSelection(binding.nameField.getText().length());
                renameMethodField.setHint(UiConfig.getText(fragment.getContext(), UIConfigTags.LEVELS_RENAME_REGISTRATION_VIEW, "name_your_key_hint", R.string.nnl_appsdk_plus_name_your_key_hint));

                String done = UiConfig.getText(fragment.getContext(), UIConfigTags.GLOBAL_LEVEL, "done_button", R.string.nnl_appsdk_plus_done);
                Button renameConfirmButtonRight = binding.doneButton;
                renameConfirmButtonRight.setText(done);
                // The button starts disabled and faded, matching ButtonEnableTextWatcher's
                // disabled look. The unchanged name therefore cannot be submitted until the text
                // is edited into a valid new name.
                renameConfirmButtonRight.setEnabled(false);
                renameConfirmButtonRight.setAlpha(0.25f);

                final AlertDialog dialog = DialogBuilder.getInstance(fragment.getActivity()).create(binding.root);
                // Cancel only closes the dialog; nothing is sent.
                DismissClickListener dismissDialogClickRight = new DismissClickListener(dialog, 0);
                View cancelButton = binding.cancelButton;
                cancelButton.setOnClickListener(dismissDialogClickRight);

                renameConfirmButtonRight.setOnClickListener(new NameConfirmClickListener(fragment, currentName, binding, registrationHandle, dialog));

                // The watcher and the confirm listener compare against the same currentName.
                renameMethodField.addTextChangedListener(new ButtonEnableTextWatcher(currentName, binding, 0));

                dialog.show();
                break;
            }
            default: {
                OperationResult operationResult = (OperationResult) obj;
                RegisterFragment arg = this.arg;

                RegistrationContext registrationContext = (RegistrationContext) arg.pendingPresenter;
                FragmentActivity activity = arg.requireActivity();
                RegistrationViewModel callback = (RegistrationViewModel) arg.pendingCallback;

                // Only successful REG and DELETE_REG results trigger a reload; failures and other
                // operation types are ignored.
                if (operationResult.isSucceeded && (operationResult.type == OperationResultListener.ListenerOperationType.DELETE_REG || operationResult.type == OperationResultListener.ListenerOperationType.REG)) {
                    ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
                    if (operationResult.isSucceeded) {
                        if (operationResult.type == OperationResultListener.ListenerOperationType.DELETE_REG || operationResult.type == OperationResultListener.ListenerOperationType.REG) {
                            new FidoRegistrationsTask(registrationContext.session, registrationContext.sdk, callback, registrationContext.params).execute(new ActivityProxy[]{proxy});
                        }
                    }
                }
                break;
            }
        }
    }
}
