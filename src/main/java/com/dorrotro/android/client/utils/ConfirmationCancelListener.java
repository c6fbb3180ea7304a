/*
 * Handles cancellation of the confirmation dialog, for example by the Back key, by recording
 * Outcome.CANCELED on the ConfirmationActivity and finishing it.
 */
package com.dorrotro.android.client.utils;

import android.content.DialogInterface;

public final class ConfirmationCancelListener implements DialogInterface.OnCancelListener {
    public final ConfirmationActivity activity;

    public ConfirmationCancelListener(ConfirmationActivity confirmationActivity) {
        this.activity = confirmationActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ConfirmationActivity confirmationActivity = this.activity;
        String str = ConfirmationActivity.KEY_SHOW_WHEN_LOCKED;
        Logger.d("ConfirmationActivity", "'Back' button pressed, canceling");
        ActivityInOutParams.setResult(confirmationActivity, Outcome.CANCELED);
        // No dismiss call is needed here, because a cancelled dialog is already being dismissed by
        // the framework.
        confirmationActivity.finish();
    }
}
