/*
 * Handles the confirm button of the remove dialogs. It builds a DeleteRegistrationTask from the
 * app SDK and session data in the fragment's SdkSessionStore and from the fragment's
 * RegistrationViewModel, runs it against the hosting activity, and then dismisses the dialog.
 * Action 0 sends the chosen registration JSON as the task payload. Any other action sends null and
 * treats the payload as a view to re-enable.
 */
package app.auth.sdk;

import android.view.View;

import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.NetworkConnection;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

public final class DeregisterClickListener implements View.OnClickListener {
    // 0: delete the given registration, otherwise: delete all registrations
    public final int action;
    public final TokenDeregistrationFragment fragment;
    public final Object payload;
    public final AlertDialog dialog;

    public DeregisterClickListener(TokenDeregistrationFragment fragment, Object payload, AlertDialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                TokenDeregistrationFragment tokenDeregistrationFragment = this.fragment;
                // Only this branch checks connectivity; when offline it returns before dismissing,
                // so the dialog stays open.
                if (!NetworkConnection.isNetworkAvailable(tokenDeregistrationFragment.getContext())) {
                    NetworkConnection.showNetworkUnavailableMessage(tokenDeregistrationFragment.getContext());
                    return;
                }
                SdkSessionStore sessionStore = (SdkSessionStore) tokenDeregistrationFragment.pendingCallback;
                // requireActivity throws IllegalStateException if the fragment is detached, rather
                // than passing a null activity on.
                ActivityProxy[] activityProxyArr = {ActivityProxy.createFromActivity(tokenDeregistrationFragment.requireActivity())};
                RegistrationViewModel deregistrationViewModel = (RegistrationViewModel) tokenDeregistrationFragment.pendingPresenter;
                // getClass on a null store throws NullPointerException here, before any field is
                // read or a task is built.
                sessionStore.getClass();
                AppSDKPlus appSdk = sessionStore.appSdk;
                SessionData sessionData = sessionStore.sessionData;
                new DeleteRegistrationTask(appSdk, sessionData, (JSONObject) this.payload, deregistrationViewModel).execute(activityProxyArr);
                this.dialog.dismiss();
                return;
            default:
                ((View) this.payload).setEnabled(true);
                TokenDeregistrationFragment fragment = this.fragment;
                ActivityProxy[] activityProxyArr2 = {ActivityProxy.createFromActivity(fragment.getActivity())};
                SdkSessionStore sessionStore2 = (SdkSessionStore) fragment.pendingCallback;
                RegistrationViewModel deregistrationViewModel2 = (RegistrationViewModel) fragment.pendingPresenter;
                sessionStore2.getClass();
                AppSDKPlus appSdk2 = sessionStore2.appSdk;
                SessionData sessionData2 = sessionStore2.sessionData;
                // A null payload is what distinguishes this request from the single-registration
                // delete in the branch above.
                new DeleteRegistrationTask(appSdk2, sessionData2, null, deregistrationViewModel2).execute(activityProxyArr2);
                this.dialog.dismiss();
                return;
        }
    }
}
