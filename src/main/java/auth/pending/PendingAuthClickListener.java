/*
 * Handles a tap on a row's approve or reject button for one PendingAuth. Both paths pass the
 * entry's rawData to OobReceiver.processMessage together with a completion listener that reloads
 * the list and posts the outcome.
 */
package auth.pending;

import android.view.View;

import com.dorrotro.android.client.oobsdk.OobReceiver;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;

import androidx.fragment.app.FragmentActivity;

public final  class PendingAuthClickListener implements View.OnClickListener {
    /**
     * 0 takes the approve path; any other value takes the reject path.
     */
    public final  int       action;
    public final  PendingAuth pendingAuth;
    public final  PendingAuthAdapter   adapter;

    public PendingAuthClickListener(PendingAuthAdapter pendingAuthAdapter, PendingAuth pendingAuth, int i) {
        this.action = i;
        this.adapter = pendingAuthAdapter;
        this.pendingAuth = pendingAuth;
    }

    @Override
    public final void onClick(View view) {
        // The launcher, activity and view model are read from the fragment on each tap, not when
        // the row was bound.
        switch (this.action) {
            case 0:
                PendingAuthsFragment pendingAuthsFragment = this.adapter.fragment;
                AuthLauncher authLauncher = pendingAuthsFragment.helper;
                FragmentActivity activity = pendingAuthsFragment.getActivity();
                PendingAuthViewModel pendingAuthViewModel = pendingAuthsFragment.viewModel;
                PendingAuth pendingAuth = this.pendingAuth;
                // getClass() only makes a null launcher fail at once with NullPointerException.
                authLauncher.getClass();
                OobReceiver instance = OobReceiver.instance();
                ActivityProxy createFromActivity = ActivityProxy.createFromActivity(activity);
                // ApproveListener posts its outcome to messageLiveData, while the reject path's
                // RejectListener posts to cancelResultLiveData.
                ApproveListener approveListener = new ApproveListener(authLauncher, activity, pendingAuthViewModel);
                // Approve sends the launcher's own params map; a reject adds its flag only to a
                // copy, so it is not included here.
                HashMap hashMap = authLauncher.params;
                instance.processMessage(createFromActivity, pendingAuth.rawData, approveListener, hashMap);
                return;

            default:
                PendingAuthsFragment pendingAuthsFragment2 = this.adapter.fragment;
                AuthLauncher authLauncher2 = pendingAuthsFragment2.helper;
                FragmentActivity activity2 = pendingAuthsFragment2.getActivity();
                PendingAuthViewModel pendingAuthViewModel2 = pendingAuthsFragment2.viewModel;
                PendingAuth pendingAuth2 = this.pendingAuth;
                // A null launcher fails here with NullPointerException, as getClass() does on the
                // approve path.
                HashMap hashMap2 = new HashMap(authLauncher2.params);
                // The flag goes into a copy of the launcher's map, so it does not stay there for
                // later requests through this launcher.
                hashMap2.put("cancelPendingAuth", "true");
                OobReceiver instance2 = OobReceiver.instance();
                ActivityProxy createFromActivity2 = ActivityProxy.createFromActivity(activity2);
                RejectListener rejectListener = new RejectListener(authLauncher2, activity2, pendingAuthViewModel2);
                instance2.processMessage(createFromActivity2, pendingAuth2.rawData, rejectListener, hashMap2);
                return;
        }
    }
}
