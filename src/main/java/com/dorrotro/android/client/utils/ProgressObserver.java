/*
 * Shows a non-cancelable progress dialog while the shared ProgressIndicator LiveData holds true
 * and hides it when it holds false. The dialog is built once in the constructor. enable ties this
 * observer to a lifecycle owner, so updates stop when that owner is destroyed, and disable hides
 * the dialog before detaching.
 */
package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AlertDialog;

public class ProgressObserver implements IProgressObserver {
    public final AlertDialog dialog;

    public ProgressObserver(Activity activity) {
        View inflate = activity.getLayoutInflater().inflate(R.layout.progress_popup, null, false);
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.progress_popup_caption);
        new ViewWrapper(inflate).onShow();
        AlertDialog create = new AlertDialog.Builder(activity, R.style.progress_dialog_theme).setView(inflate).setCancelable(false).create();
        this.dialog = create;
        // Clears the dialog window's default background so only the inflated layout is drawn.
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onChanged(Boolean bool) {
        // Null is ignored, and the isShowing checks turn repeated true or false values into
        // no-ops.
        if (bool == null) {
            return;
        }
        if (bool.booleanValue()) {
            if (this.dialog.isShowing()) {
                return;
            }
            this.dialog.show();
        } else if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override // com.dorrotro.android.client.utils.IProgressObserver
    public void enable(LifecycleOwner owner) {
        ProgressIndicator.getInstance().getLiveData().observe(owner, this);
    }

    @Override // com.dorrotro.android.client.utils.IProgressObserver
    public void disable() {
        // Hiding first matters: once the observer is removed, no later LiveData value could
        // dismiss a dialog that is still showing.
        onChanged(Boolean.FALSE);
        ProgressIndicator.getInstance().getLiveData().removeObserver(this);
    }
}
