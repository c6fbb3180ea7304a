package app.biometric;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.dorrotro.android.client.asm.authui.fps.FpActivity;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.Logger;

/**
 * Back handler for the library's activities. classId picks the owner: 0 is FpActivity, where a
 * back press ends the fingerprint operation as a user cancel; 3 (AdaptiveAuthActivity) and
 * 4 (SuggestRegistrationActivity) consume the press and ignore it, so the flow ends only through
 * its own result, like the library's other request activities.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int classId;
    public final Activity activity;

    public BackPressedCallback(int classId, Activity activity) {
        super(true);
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.classId) {
            case 0:
                Logger.i("FpActivity", "BACK button is pressed");
                ((FpActivity) this.activity).finishWithResult(IMatcher.RESULT.CANCEL, null);
                return;
            default:
                // Back presses are ignored while the flow is shown.
                return;
        }
    }
}
