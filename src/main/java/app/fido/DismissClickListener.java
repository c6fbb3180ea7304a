/*
 * Click handler that dismisses the AlertDialog it was built with; every kind does the same thing.
 */
package app.fido;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog arg;

    public DismissClickListener(AlertDialog dialog2, int i) {
        this.kind = i;
        this.arg = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AlertDialog dialog2 = this.arg;
        switch (i) {
            case 0:
                dialog2.dismiss();
                break;
            default:
                dialog2.dismiss();
                return;
        }
    }
}
