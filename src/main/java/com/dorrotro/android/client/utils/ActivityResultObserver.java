package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

/**
 * Observer of the live data an activity watches for the outcome of its background work. The
 * {@code $r8$classId} selects what a posted value means:
 * <ul>
 * <li>1: an ASM response string for an ASM request activity: returned in the "message" extra, then
 * the activity finishes;</li>
 * <li>2: an {@link ActivityProxy.IActivityCommand} to run in the proxy's activity (null: nothing to
 * run);</li>
 * <li>3: the JSON reply of a passport SDK request activity: returned in the "passportsdkparams"
 * extra, then the activity finishes;</li>
 * <li>4: the reply Intent of a UAF client intent activity: returned as the result (null: canceled),
 * then the activity finishes.</li>
 * </ul>
 */
public final class ActivityResultObserver implements Observer<Object> {
    public final int $r8$classId;
    public final Activity activity;

    public ActivityResultObserver(int classId, Activity activity) {
        this.$r8$classId = classId;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.$r8$classId) {
            case 1: {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("message", (String) value);
                Logger.i("AsmActivity", "Send response back via Intent (result=" + Activity.RESULT_OK + "): " + value);
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
                return;
            }
            case 2: {
                if (value != null) {
                    ((ActivityProxy.IActivityCommand) value).executeInActivity(activity);
                }
                return;
            }
            case 3: {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("passportsdkparams", (String) value);
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
                return;
            }
            default: {
                Intent resultIntent = (Intent) value;
                if (resultIntent != null) {
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                } else {
                    activity.setResult(Activity.RESULT_CANCELED);
                }
                activity.finish();
                return;
            }
        }
    }
}
