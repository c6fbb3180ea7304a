/*
 * Click handler for the decline and accept buttons of a TryFidoActivity's AlertDialog. It records
 * Outcome.CANCELED or Outcome.SUCCESS through ActivityInOutParams, then dismisses the dialog and
 * finishes the activity.
 */
package com.dorrotro.android.client.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class TryFidoButtonListener implements View.OnClickListener {
    // 0: 'Decline' button, otherwise the accepting button
    public final int button;
    public final TryFidoActivity activity;
    public final AlertDialog dialog;

    public TryFidoButtonListener(TryFidoActivity tryFidoActivity, AlertDialog dialog, int button) {
        this.button = button;
        this.activity = tryFidoActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 declines; every other code, such as 1, counts as acceptance.
        switch (this.button) {
            case 0:
                TryFidoActivity tryFidoActivity = this.activity;
                String str = TryFidoActivity.KEY_SHOW_WHEN_LOCKED;
                Logger.d("TryFidoActivity", "'Decline' button pressed, canceling");
                // Only the decline path logs, but both paths record the outcome before the dialog
                // is dismissed and the activity finished.
                ActivityInOutParams.setResult(tryFidoActivity, Outcome.CANCELED);
                // The dialog is dismissed before finish so that it does not outlive its activity
                // window.
                this.dialog.dismiss();
                tryFidoActivity.finish();
                return;
            default:
                TryFidoActivity tryFidoActivity2 = this.activity;
                String str2 = TryFidoActivity.KEY_SHOW_WHEN_LOCKED;
                ActivityInOutParams.setResult(tryFidoActivity2, Outcome.SUCCESS);
                this.dialog.dismiss();
                tryFidoActivity2.finish();
                return;
        }
    }
}
