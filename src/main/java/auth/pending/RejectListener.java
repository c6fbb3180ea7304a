/*
 * Completion callback for a reject request: it reloads the pending list through the launcher, then
 * posts the outcome to cancelResultLiveData.
 */
package auth.pending;

import android.content.Context;
import android.util.Pair;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.oobsdk.OobReceiver;
import com.dorrotro.android.client.utils.ActivityProxy;

import androidx.fragment.app.FragmentActivity;

public final class RejectListener implements OobReceiver.ICompletionListener {
    public final  AuthLauncher helper;
    public final  FragmentActivity  activity;
    public final PendingAuthViewModel viewModel;

    public RejectListener(AuthLauncher authLauncher, FragmentActivity activity2, PendingAuthViewModel pendingAuthViewModel) {
        this.helper = authLauncher;
        this.activity = activity2;
        this.viewModel = pendingAuthViewModel;
    }

    @Override
    public final void onComplete(ActivityProxy activityProxy, ResultType resultType, String json, AppSDK2.Operation operation) {
        // The reload starts first and runs whatever the result is.
        this.helper.startRequest(this.activity, this.viewModel);
        // CANCELED is posted with a null text, which ResultObserver skips, so it shows no toast;
        // every other type carries the localized message.
        if (resultType.equals(ResultType.CANCELED)) {
            this.viewModel.cancelResultLiveData.postValue(new Pair(resultType, null));
        } else {
            Context applicationContext = this.activity.getApplicationContext();
            String string = resultType.getMessage(applicationContext);
            this.viewModel.cancelResultLiveData.postValue(new Pair(resultType, string));
        }
    }


}
