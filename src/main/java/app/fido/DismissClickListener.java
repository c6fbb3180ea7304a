package app.fido;

import android.view.View;

import i.Dialog2;

/**
 * Both kinds only dismiss the dialog. kind does not change the behaviour.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog2 arg;

    public DismissClickListener(Dialog2 dialog2, int i) {
        this.kind = i;
        this.arg = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Dialog2 dialog2 = this.arg;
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
