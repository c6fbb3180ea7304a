/*
 * Handles the confirm button of the method-removal dialog. On a tap it disables the stored view
 * and wraps the fragment's activity in a proxy. It then queues a RegistrationTask of type 1, which
 * runs removal, on the controller's event queue with an error handler, and dismisses the dialog.
 */
package app.registration2;


import android.view.View;

import com.dorrotro.android.client.utils.ActivityProxy;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final RegisterFragment fragment;
    public final MethodEntry methodEntry;
    public final View view;

    public ConfirmClickListener(RegisterFragment register, View view,
                                MethodEntry methodEntry, AlertDialog dialog) {
        this.fragment = register;
        this.view = view;
        this.methodEntry = methodEntry;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The stored view is the delete icon that opened the dialog, not the tapped confirm
        // button. Disabling it stops a second removal of the same method from being queued.
        View v = (View) this.view;
        v.setClickable(false);
        RegistrationController controller = this.fragment.controller;
        FragmentActivity activity = this.fragment.requireActivity();
        RegistrationViewModel methodsModel = this.fragment.viewModel;
        ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
        controller.eventQueue.triggerEvent(proxy,
                new RegistrationTask(controller, proxy, methodsModel,
                        this.methodEntry, 1),
                new RegistrationErrorHandler(controller, proxy, methodsModel, false));
        this.dialog.dismiss();
    }
}
