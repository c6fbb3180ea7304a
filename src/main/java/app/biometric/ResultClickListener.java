/*
 * Turns a button tap into a matcher result on the owning fragment and then dismisses the fragment.
 * The result is written before the dismiss, so it is already in place when the fragment reports it
 * on pause.
 */
package app.biometric;

import android.view.View;

import com.dorrotro.android.client.asm.sdk.IMatcher;

public final class ResultClickListener implements View.OnClickListener {

    public final int action;
    public final FingerprintDialogFragment dialog;

    public ResultClickListener(FingerprintDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 0 is the cancel button, anything else the fallback button
        switch (action) {
            case 0:
                dialog.result = IMatcher.RESULT.CANCEL;
                dialog.dismiss();
                break;
            default:
                dialog.result = IMatcher.RESULT.FALLBACK;
                dialog.dismiss();
                break;
        }
    }
}
