/*
 * Activity command that runs the UI for an out-of-band step inside an activity supplied by
 * ActivityProxy, and reports back through liveData.activityProxy.onResult. With mode 0 the payload
 * is an OobInformation whose QR bitmap is shown in a dialog that a touch outside cannot dismiss.
 * With any other mode the payload is a String shown as a toast. Each path that does not throw
 * calls onResult once, with the dialog or with null.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ToastMessage;
import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;

public final class OobActivityCommand implements ActivityProxy.IActivityCommand {

    // 0 shows the QR code dialog, any other value shows a toast
    public final int mode;
    public final DefaultOobLiveData liveData;
    public final Object payload;

    public OobActivityCommand(final DefaultOobLiveData liveData, final Object payload, int mode) {
        this.mode = mode;
        this.liveData = liveData;
        this.payload = payload;
    }

    @Override
    public final void executeInActivity(final Activity activity) {
        switch (mode) {
            case 0: {
                final Bitmap qrImage = ((OobInformation) payload).getQrImage();

                final View layout = LayoutInflater.from(activity).inflate(R.layout.oob_dialog_layout,
                                                                          null,
                                                                          false);
                // missingViewId tracks the lookup in progress, so if either view is absent the
                // exception below names that view's resource.
                int missingViewId = R.id.cancel_button;
                final Button cancelButton = (Button) ViewBindings.findChildViewById(layout, missingViewId);
                if (cancelButton != null) {
                    missingViewId = R.id.qr_image;
                    final ImageView qrImageView = (ImageView) ViewBindings.findChildViewById(layout, missingViewId);
                    if (qrImageView != null) {
                        // The inflated root must be a LinearLayout, or this cast fails.
                        final LinearLayout rootLayout = (LinearLayout) layout;
                        final ViewWrapper wrapper = new ViewWrapper(rootLayout);

                        wrapper.onShow();
                        qrImageView.setImageBitmap(qrImage);
                        // Both the cancel button and the dialog's cancel listener are given
                        // liveData, so the two ways out hand off to the same object.
                        cancelButton.setOnClickListener(new OtpResultClickListener(liveData, 5));

                        final Dialog dialog = new AlertDialog.Builder(activity,
                                                                      R.style.Theme_AppCompat_Dialog)
                                .setView(rootLayout)
                                .setOnCancelListener(liveData)
                                .create();

                        // Touches outside the dialog do not cancel it, but the back key still can,
                        // which reaches liveData as the cancel listener.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // The dialog that is now showing is handed to the proxy as this command's
                        // result.
                        liveData.activityProxy.onResult(dialog);
                        return;
                    }
                }
                final String resourceName = layout.getResources().getResourceName(missingViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                final String errorMessage = (String) payload;

                ToastMessage.show(activity, errorMessage);
                // A toast yields no object, so the proxy receives null.
                liveData.activityProxy.onResult(null);
                return;
            }
        }
    }
}
