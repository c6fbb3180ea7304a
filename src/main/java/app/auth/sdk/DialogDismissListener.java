/*
 * Click handler that re-enables a view and dismisses a dialog, both given to the constructor; the
 * view passed to onClick is not used.
 */
package app.auth.sdk;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int lemon;
    public final View view;
    public final AlertDialog dialog;

    public DialogDismissListener(View view, AlertDialog dialog, int lemon) {
        this.lemon = lemon;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every value of lemon, including ones not listed, leads to the same re-enable and
        // dismiss.
        switch (this.lemon) {
            case 0:
                this.view.setEnabled(true);
                this.dialog.dismiss();
                return;
            case 1:
                this.view.setEnabled(true);
                this.dialog.dismiss();
                return;
            default:
                this.view.setEnabled(true);
                this.dialog.dismiss();
        }

    }
}
