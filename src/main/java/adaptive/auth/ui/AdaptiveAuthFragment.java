/*
 * Shows the adaptive sign-in screen: it inflates the layout, gathers its views into an
 * AdaptiveAuthViews holder and runs the authentication flow through the controller's event queue.
 * onViewCreated subscribes four AuthLiveDataObserver instances (kinds 0 to 3) to the view model's
 * progress, resultEvent, methodsState and uiRequest. It then either queues a StateUpdateTask to
 * start the flow or sends a cached value out again, so the new observers rebuild the screen.
 * AuthClickListener calls startAuthentication when the user picks a method. That call raises
 * authInProgress, and the observers clear it when a progress or error result arrives. Without a
 * controller the fragment shows a bare View and skips all setup.
 */
package adaptive.auth.ui;

import app.core.FingerprintViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ProgressIndicator;
import com.dorrotro.android.client.utils.ToastMessage;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.ViewWrapper;

import tasks.ControllerTask;
import app.ui.binding.AdaptiveAuthViews;

import androidx.viewbinding.ViewBindings;

import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class AdaptiveAuthFragment extends AuthFragment {
    /**
     * Stops startAuthentication from starting a second run while one is pending. It is set there
     * and cleared by AuthLiveDataObserver on a progress result (kind 0) or a reported error (kind
     * 1), or here when queuing fails.
     */
    public boolean authInProgress;
    /**
     * Child fragment shown in flContent once the flow has finished. AuthLiveDataObserver kind 2
     * adds or finds it, and kind 0 removes it and clears this field when the methods list is shown
     * again.
     */
    public Fragment methodsFragment;
    /**
     * Chooses how AuthLiveDataObserver kind 1 shows an error: true puts the text in tvErrorMessage
     * under the password field, false shows a toast. Each start sets it, true for the
     * password-based method and false for the others.
     */
    public boolean sendPasswordOnError;
    /**
     * Holder filled by onCreateView only when a controller exists. It stays null otherwise, which
     * onSaveInstanceState checks before reading it.
     */
    public AdaptiveAuthViews views;

    /**
     * With controller left null, onCreateView returns a blank View and onViewCreated returns at
     * once, so the controller has to be assigned before the view is created for the screen to
     * work.
     */
    public AdaptiveAuthFragment() {
        this.viewModel = null;
        this.restored = false;
        this.controller = null;
    }

    /**
     * Takes the chosen method group (the list a button carries as its tag) and the error-display
     * flag. It does nothing while authInProgress is true, so a double tap queues only one task. It
     * shows the progress indicator, then hands a ControllerTask holding the list to the
     * controller's event queue, together with a FingerprintViewBinding callback built from the
     * same controller, proxy and view model.
     */
    public final void startAuthentication(List list, boolean flag) {
        if(!this.authInProgress) {
            this.sendPasswordOnError = flag;
            this.authInProgress = true;
            ProgressIndicator.getInstance().resume();
            try {
                AuthenticationController authenticationController = this.controller;
                FragmentActivity activity = this.requireActivity();
                AuthViewModel authViewModel = this.viewModel;
                ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
                ControllerTask authenticationTask = new ControllerTask(authenticationController, proxy, authViewModel, list, 4);
                FingerprintViewBinding eventCallback = new FingerprintViewBinding(authenticationController, proxy, authViewModel, authenticationController);
                authenticationController.eventQueue.triggerEvent(proxy, authenticationTask, eventCallback);
            }
            catch(AppSDKException error) {
                this.authInProgress = false;
                ProgressIndicator.getInstance().suspend();
                Logger.e("AdaptiveAuthenticationFragment", error.toString(), error);
                ToastMessage.show(this.getActivity(), error.getMessage());
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // No flow can run without a controller, so a plain View is returned and views stays null.
        if(this.controller == null) {
            return new View(this.requireContext());
        }
        View root = inflater.inflate(R.layout.fragment_adaptive_authentication, container, false);
        // Each required child is looked up in turn, and viewId always holds the last ID tried.
        // When any lookup returns null, the nesting falls through to the throw at the end, which
        // names that ID. For example, if btn_next is absent, viewId is R.id.btn_next when the
        // exception is built.
        int viewId = R.id.back_and_confirm_layout;
        LinearLayout backAndConfirmLayout = (LinearLayout)ViewBindings.findChildViewById(root, viewId);
        if(backAndConfirmLayout != null) {
            viewId = R.id.back_and_next_layout;
            LinearLayout backAndNextLayout = (LinearLayout)ViewBindings.findChildViewById(root, viewId);
            if(backAndNextLayout != null) {
                viewId = R.id.btn_back;
                // The back button's presence is checked, but it is not stored in the holder.
                if(((ImageView)ViewBindings.findChildViewById(root, viewId)) != null) {
                    viewId = R.id.btn_cancel;
                    Button btnCancel = (Button)ViewBindings.findChildViewById(root, viewId);
                    if(btnCancel != null) {
                        viewId = R.id.btn_confirm;
                        Button btnConfirm = (Button)ViewBindings.findChildViewById(root, viewId);
                        if(btnConfirm != null) {
                            viewId = R.id.btn_next;
                            Button btnNext = (Button)ViewBindings.findChildViewById(root, viewId);
                            if(btnNext != null) {
                                viewId = R.id.btn_sign_up;
                                Button btnSignUp = (Button)ViewBindings.findChildViewById(root, viewId);
                                if(btnSignUp != null) {
                                    viewId = R.id.external_method;
                                    LinearLayout externalMethod = (LinearLayout)ViewBindings.findChildViewById(root, viewId);
                                    if(externalMethod != null) {
                                        viewId = R.id.external_password;
                                        EditText externalPassword = (EditText)ViewBindings.findChildViewById(root, viewId);
                                        if(externalPassword != null) {
                                            viewId = R.id.fl_content;
                                            FrameLayout flContent = (FrameLayout)ViewBindings.findChildViewById(root, viewId);
                                            if(flContent != null) {
                                                viewId = R.id.ll_methods;
                                                LinearLayout llMethods = (LinearLayout)ViewBindings.findChildViewById(root, viewId);
                                                if(llMethods != null) {
                                                    viewId = R.id.ll_methods_list;
                                                    LinearLayout llMethodsList = (LinearLayout)ViewBindings.findChildViewById(root, viewId);
                                                    if(llMethodsList != null) {
                                                        viewId = R.id.ll_toplayout;
                                                        LinearLayout llTopLayout = (LinearLayout)ViewBindings.findChildViewById(root, viewId);
                                                        if(llTopLayout != null) {
                                                            viewId = R.id.tv_error_message;
                                                            TextView tvErrorMessage = (TextView)ViewBindings.findChildViewById(root, viewId);
                                                            if(tvErrorMessage != null) {
                                                                viewId = R.id.tv_new_device_detected;
                                                                TextView tvNewDeviceDetected = (TextView)ViewBindings.findChildViewById(root, viewId);
                                                                if(tvNewDeviceDetected != null) {
                                                                    viewId = R.id.tv_sub_title;
                                                                    TextView tvSubTitle = (TextView)ViewBindings.findChildViewById(root, viewId);
                                                                    if(tvSubTitle != null) {
                                                                        viewId = R.id.tv_title;
                                                                        TextView tvTitle = (TextView)ViewBindings.findChildViewById(root, viewId);
                                                                        if(tvTitle != null) {
                                                                            // The layout root must be a ScrollView; it serves
                                                                            // both as the holder's root view and as the returned
                                                                            // view.
                                                                            AdaptiveAuthViews adaptiveAuthViews = new AdaptiveAuthViews(((ScrollView)root), backAndConfirmLayout, backAndNextLayout, btnCancel, btnConfirm, btnNext, btnSignUp, externalMethod, externalPassword, flContent, llMethods, llMethodsList, llTopLayout, tvErrorMessage, tvNewDeviceDetected, tvSubTitle, tvTitle);
                                                                            this.views = adaptiveAuthViews;
                                                                            return (ScrollView)root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; the message carries the resource name of the missing
        // view.
        String s = "Missing required view with ID: ";
        throw new NullPointerException(s.concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The progress indicator is a shared singleton, so its state outlives this fragment;
        // resume is called on it after the superclass teardown.
        ProgressIndicator.getInstance().resume();
    }

    /**
     * Saves the typed external password under "Password" so that onViewCreated can restore it
     * after the fragment is recreated.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // No views exist when the fragment was created without a controller
        if(this.views == null) {
            return;
        }
        outState.putString("Password", this.views.externalPassword.getText().toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if(this.controller == null) {
            return;
        }
        new ViewWrapper(this.views.rootView).onShow();
        // A restored fragment also offers the Cancel button, which uses listener kind 0 to cancel
        // the flow through the controller.
        if(this.restored) {
            this.views.btnCancel.setVisibility(View.VISIBLE);
            this.views.btnCancel.setOnClickListener(new AuthClickListener(this, 0));
        }

        // Restores the text saved by onSaveInstanceState; a fresh start gets an empty field.
        this.views.externalPassword.setText((savedInstanceState == null ? "" : savedInstanceState.getString("Password")));
        // The observers are bound to the view lifecycle, so they stop with the view and a fresh
        // set is attached each time the view is recreated.
        this.viewModel.progress.observe(this.getViewLifecycleOwner(), new AuthLiveDataObserver(this, 0));
        this.viewModel.resultEvent.observe(this.getViewLifecycleOwner(), new AuthLiveDataObserver(this, 1));
        this.viewModel.methodsState.observe(this.getViewLifecycleOwner(), new AuthLiveDataObserver(this, 2));
        this.viewModel.uiRequest.observe(this.getViewLifecycleOwner(), new AuthLiveDataObserver(this, 3));
        // finished has three states. Null means the flow has not produced anything yet, so a
        // StateUpdateTask of kind 1 is queued; its run calls onSuccess on the controller's current
        // flow state. True or false means a value already exists, and setting the cached value
        // again sends it to the observer that was just attached.
        Boolean finished = this.viewModel.finished;
        if(finished == null) {
            AuthenticationController authenticationController = this.controller;
            FragmentActivity activity = this.requireActivity();
            AuthViewModel authViewModel = this.viewModel;
            ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
            StateUpdateTask authenticationTask = new StateUpdateTask(authenticationController, proxy, authViewModel, 1);
            FingerprintViewBinding eventCallback = new FingerprintViewBinding(authenticationController, proxy, authViewModel, authenticationController);
            authenticationController.eventQueue.triggerEvent(proxy, authenticationTask, eventCallback);
        }
        else if(finished) {
            MutableLiveData methodsState = this.viewModel.methodsState;
            methodsState.setValue(((HashMap)methodsState.getValue()));
        }
        else {
            // False sends the last AuthState again; observer kind 0 then rebuilds the methods list
            // on the new views.
            MutableLiveData progress = this.viewModel.progress;
            progress.setValue(((AuthState)progress.getValue()));
        }

        // The title comes from the UI config and falls back to the string resource. Observer kind
        // 0 may later replace it with the transaction title.
        this.views.tvTitle.setText(UiConfig.getText(this.getContext(), UIConfigTags.LEVELS_SIGN_IN_VIEW, "sign_in_title", R.string.nnl_appsdk_adaptive_sign_in_title));
    }

    public AdaptiveAuthFragment(int i) {}
}
