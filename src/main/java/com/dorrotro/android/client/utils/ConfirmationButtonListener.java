/*
 * Click handler for the two buttons of a ConfirmationActivity's AlertDialog. The button code given
 * at construction picks the outcome: Outcome.CANCELED for a decline or Outcome.SUCCESS for an
 * accept. Either outcome is recorded through ActivityInOutParams, the dialog is dismissed and the
 * activity is finished.
 */
package com.dorrotro.android.client.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ConfirmationButtonListener implements View.OnClickListener {
    // 0: 'Decline' button, otherwise the accepting button
    public final int button;
    public final ConfirmationActivity activity;
    public final AlertDialog dialog;

    public ConfirmationButtonListener(ConfirmationActivity confirmationActivity, AlertDialog dialog, int button) {
        this.button = button;
        this.activity = confirmationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, such as 1 or -1, takes the accepting path, so only 0 declines.
        switch (this.button) {
            case 0:
                ConfirmationActivity confirmationActivity = this.activity;
                String str = ConfirmationActivity.KEY_SHOW_WHEN_LOCKED;
                Logger.d("ConfirmationActivity", "'Decline' button pressed, canceling");
                // Only the decline path logs; both paths record the outcome before dismissing and
                // finishing.
                ActivityInOutParams.setResult(confirmationActivity, Outcome.CANCELED);
                // The dialog is dismissed before finish so that it does not outlive the activity
                // window it belongs to.
                this.dialog.dismiss();
                confirmationActivity.finish();
                return;
            default:
                ConfirmationActivity confirmationActivity2 = this.activity;
                String str2 = ConfirmationActivity.KEY_SHOW_WHEN_LOCKED;
                ActivityInOutParams.setResult(confirmationActivity2, Outcome.SUCCESS);
                this.dialog.dismiss();
                confirmationActivity2.finish();
                return;
        }
    }
}
