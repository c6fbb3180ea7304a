/*
 * Reacts to taps on the icons of a method row. Type 0 opens a confirmation dialog whose confirm
 * button hands the work to ConfirmClickListener for removal. Any other type starts registration at
 * once by queuing a RegistrationTask of type 0. Either way the tapped icon is disabled once work
 * is queued, so repeated taps cannot queue duplicates until the rows are redrawn.
 */
package app.registration2;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.DialogBuilder;
import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;
import app.fido.DismissClickListener;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

public final class MethodClickListener implements View.OnClickListener {
    public final int type;
    public final MethodEntry methodEntry;
    public final RegisterFragment fragment;

    public MethodClickListener(RegisterFragment register, MethodEntry methodEntry, int type) {
        this.type = type;
        this.fragment = register;
        this.methodEntry = methodEntry;
    }

    @Override
    public final void onClick(View view) {
        // RegisterFragment.addMethodView gives type 0 to the delete icon and type 1 to the add
        // icon.
        switch (type) {
            case 0:
                remove(this.fragment, view, this.methodEntry);
                break;
            default:
                add(this.fragment, view, this.methodEntry);
        }
    }

    private void remove(RegisterFragment fragment, View view, MethodEntry methodEntry) {
        DialogBuilder instance =
                DialogBuilder.getInstance(fragment.requireActivity());
        LinearLayout root = (LinearLayout) LayoutInflater.from(instance.getContext())
                .inflate(R.layout.remove_adaptive_method_confirm_dialog, null, false);
        // resourceId always holds the ID being looked up. If any lookup below returns null, the
        // exception at the end names exactly that missing view.
        int resourceId = R.id.btn_cancel;
        Button cancel = (Button)ViewBindings.findChildViewById(root, resourceId);
        if (cancel != null) {
            resourceId = R.id.btn_confirm;
            Button confirm = (Button)ViewBindings.findChildViewById(root, resourceId);
            if (confirm != null) {
                resourceId = R.id.message;
                // The message view is only checked for presence; its text is not changed here.
                if ((TextView)ViewBindings.findChildViewById(root, resourceId) != null) {
                    resourceId = R.id.method_data;
                    TextView methodData = (TextView)ViewBindings.findChildViewById(root, resourceId);
                    if (methodData != null) {
                        new ViewWrapper(root).onShow();
                        // Shows every name of the entry on one line; for example, the names "a"
                        // and "b" become "a, b".
                        methodData.setText(String.join(", ",
                                methodEntry.names));
                        AlertDialog dialog = instance.create(root);
                        cancel.setOnClickListener(new DismissClickListener(dialog, 1));
                        // The tapped delete icon travels with the confirm listener, so it is
                        // disabled only when the user confirms. Cancelling leaves it usable.
                        confirm.setOnClickListener(
                                new ConfirmClickListener(fragment, view, methodEntry, dialog));
                        dialog.show();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(resourceId)));
    }

    private void add(RegisterFragment register, View view, MethodEntry methodEntry) {
        // Disabled before queuing, so a second tap cannot queue another registration of the same
        // method.
        view.setClickable(false);
        RegistrationController controller = register.controller;
        FragmentActivity activity = register.requireActivity();
        RegistrationViewModel methodsModel = register.viewModel;
        ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
        controller.eventQueue.triggerEvent(proxy,
                new RegistrationTask(controller, proxy, methodsModel,
                        methodEntry, 0),
                new RegistrationErrorHandler(controller, proxy, methodsModel, false));
    }
}
