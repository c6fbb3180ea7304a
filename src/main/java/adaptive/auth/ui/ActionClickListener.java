/*
 * Handles taps on the three sign-in buttons of UsernameFragment. The mode is fixed at
 * construction: 0 for btnNext, 1 for btnPasskey and any other value for btnSignInWithMobileDevice,
 * matching how UsernameFragment wires them. Each branch shows the shared ProgressIndicator and
 * disables the tapped button so it can't fire again while work is queued. It then reads the
 * current value of one AuthViewModel LiveData and queues a task plus a FingerprintViewBinding on
 * the controller's eventQueue, with an ActivityProxy for the fragment's activity.
 * ButtonStateObserver and UsernameTextWatcher are what enable these buttons again.
 */
package adaptive.auth.ui;

import android.view.View;

import app.core.FingerprintViewBinding;
import androidx.fragment.app.FragmentActivity;
import tasks.ControllerTask;

import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ProgressIndicator;

import java.util.HashMap;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch onClick takes; it never changes for the life of the listener.
     */
    public final int mode;
    public final UsernameFragment fragment;
    public final AuthViewModel viewModel;

    public ActionClickListener(UsernameFragment usernameFragment, AuthViewModel authViewModel, int i) {
        this.mode = i;
        this.fragment = usernameFragment;
        this.viewModel = authViewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                UsernameFragment usernameFragment = this.fragment;
                ProgressIndicator.getInstance().resume();
                usernameFragment.binding.btnNext.setEnabled(false);
                // Trimmed, so leading or trailing spaces never reach the controller. toString
                // never returns null, so of the two checks below only the empty test can fire.
                String trim = usernameFragment.binding.etUsername.getText().toString().trim();
                AuthViewModel authViewModel = this.viewModel;
                AuthenticationController authenticationController = authViewModel.controller;
                FragmentActivity activity = usernameFragment.getActivity();
                // methodsState may hold no value yet; casting null yields null, which goes into
                // the task as is.
                HashMap hashMap = (HashMap) authViewModel.methodsState.getValue();
                ActivityProxy fromActivity = ActivityProxy.createFromActivity(activity);
                // A blank or all-space name throws IllegalArgumentException here, before any task
                // is built or queued; for example "  " trims to "" and throws.
                if (trim == null || trim.isEmpty()) {
                    throw new IllegalArgumentException("UserName is not provided");
                }
                // The task carries the controller, the activity proxy, the view model, the trimmed
                // name and the methods map read above.
                com.dorrotro.android.client.oobsdk.OobCompletionRunnable oobCompletionRunnable = new com.dorrotro.android.client.oobsdk.OobCompletionRunnable(authenticationController, fromActivity, authViewModel, trim, hashMap, 1);
                FingerprintViewBinding fingerprintViewBinding = new FingerprintViewBinding(authenticationController, fromActivity, authViewModel, authenticationController);
                authenticationController.eventQueue.triggerEvent(fromActivity, oobCompletionRunnable, fingerprintViewBinding);
                return;
            case 1:
                UsernameFragment usernameFragment2 = this.fragment;
                ProgressIndicator.getInstance().resume();
                usernameFragment2.binding.btnPasskey.setEnabled(false);
                AuthViewModel authViewModel2 = this.viewModel;
                AuthenticationController authenticationController2 = authViewModel2.controller;
                FragmentActivity activity2 = usernameFragment2.getActivity();
                // Passkey path: passes a ControllerTask the list last posted to signUpEvent, the
                // same LiveData whose change made this button visible.
                List list = (List) authViewModel2.signUpEvent.getValue();
                ActivityProxy fromActivity2 = ActivityProxy.createFromActivity(activity2);
                ControllerTask controllerTask = new ControllerTask(authenticationController2, fromActivity2, authViewModel2, list, 4);
                FingerprintViewBinding fingerprintViewBinding2 = new FingerprintViewBinding(authenticationController2, fromActivity2, authViewModel2, authenticationController2);
                authenticationController2.eventQueue.triggerEvent(fromActivity2, controllerTask, fingerprintViewBinding2);
                return;
            default:
                UsernameFragment usernameFragment3 = this.fragment;
                ProgressIndicator.getInstance().resume();
                usernameFragment3.binding.btnSignInWithMobileDevice.setEnabled(false);
                AuthViewModel authViewModel3 = this.viewModel;
                AuthenticationController authenticationController3 = authViewModel3.controller;
                FragmentActivity activity3 = usernameFragment3.getActivity();
                // Mobile-device path: uses the list from sessionUpdate, the LiveData whose change
                // made this button visible.
                List list2 = (List) authViewModel3.sessionUpdate.getValue();
                // Not trimmed, unlike the btnNext path, so "bob " is stored with its trailing
                // space.
                String obj = usernameFragment3.binding.etUsername.getText().toString();
                ActivityProxy fromActivity3 = ActivityProxy.createFromActivity(activity3);
                // Always true, since toString never returns null, so the session is rebuilt on
                // every tap.
                if (obj != null) {
                    // Replaces any earlier session with a fresh SessionData holding only userName
                    // and copies the name into authParams. It then pushes the new session to
                    // adaptiveJob before the task is queued below.
                    authenticationController3.sessionData = null;
                    authenticationController3.sessionData = new SessionData();
                    authenticationController3.sessionData.put("userName", obj);
                    authenticationController3.authParams.put("userName", obj);
                    authenticationController3.adaptiveJob.updateSessionData(authenticationController3.sessionData);
                }
                ControllerTask controllerTask2 = new ControllerTask(authenticationController3, fromActivity3, authViewModel3, list2, 4);
                FingerprintViewBinding fingerprintViewBinding3 = new FingerprintViewBinding(authenticationController3, fromActivity3, authViewModel3, authenticationController3);
                authenticationController3.eventQueue.triggerEvent(fromActivity3, controllerTask2, fingerprintViewBinding3);
                return;
        }
    }
}
