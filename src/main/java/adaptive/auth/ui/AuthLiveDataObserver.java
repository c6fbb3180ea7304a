/*
 * Reacts to the view model's LiveData on behalf of AdaptiveAuthFragment, with kind matching the
 * order in which onViewCreated subscribes. Kind 0 handles progress: it ends the in-progress state,
 * then either shows a toast with a message or rebuilds the methods screen from the offered method
 * groups. Kind 1 handles result events and shows an error only once, using the errorReported flag.
 * Kind 2 handles methodsState and switches to a username child fragment when the flow has
 * finished. Any other kind (uiRequest) reveals the sign-up button. Every branch changes the UI
 * through the fragment's views holder, so it relies on onCreateView having built it.
 */
package adaptive.auth.ui;

import android.content.res.Resources;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.ExternalAuthHelper;
import com.dorrotro.android.client.appsdk.adaptive.MethodNameUtils;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.utils.ProgressIndicator;
import com.dorrotro.android.client.utils.ToastMessage;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.ViewWrapper;


import androidx.viewbinding.ViewBindings;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class AuthLiveDataObserver implements Observer {
    /**
     * Selects the branch in onChanged. It is set by onViewCreated: 0 progress, 1 resultEvent, 2
     * methodsState, 3 uiRequest.
     */
    public final int kind;
    public final AdaptiveAuthFragment fragmentHost;

    public AuthLiveDataObserver(AdaptiveAuthFragment f, int i) {
        super();
        this.kind = i;
        this.fragmentHost = f;
    }

    @Override
    public final void onChanged(Object value) {
        AdaptiveAuthFragment fragmentHost = this.fragmentHost;
        switch(this.kind) {
            case 0: {
                AuthState authState = (AuthState)value;
                // While finished is true the username child fragment is on screen, so progress
                // updates leave the UI unchanged.
                if(!fragmentHost.viewModel.finished) {
                    fragmentHost.authInProgress = false;
                    ProgressIndicator.getInstance().suspend();
                    // When the state carries a message, it is shown as a toast and the current
                    // layout stays as it is.
                    if(authState.message != null) {
                        ToastMessage.show(fragmentHost.getActivity(), authState.message);
                    }
                    else {
                        ImageView backButton = null;
                        fragmentHost.views.llTopLayout.setVisibility(View.VISIBLE);
                        fragmentHost.views.flContent.setVisibility(View.GONE);
                        fragmentHost.views.llMethods.setVisibility(View.VISIBLE);
                        // Drops any username child fragment so that only the methods area is
                        // visible.
                        if(fragmentHost.methodsFragment != null) {
                            FragmentManager fragmentManager = fragmentHost.getChildFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.remove(fragmentHost.methodsFragment);
                            transaction.commit();
                            fragmentHost.methodsFragment = null;
                        }

                        List<List<AdaptiveMethod>> methods = authState.methods;
                        // methods is a list of groups, and each group is a list of AdaptiveMethod.
                        if(methods != null && !methods.isEmpty()) {
                            String newDeviceMessage = null;
                            // The description of the first method in the first group is looked up
                            // in the UI config's reasonCodeMap. A match becomes the new-device
                            // banner, followed by a hint chosen by group count. For example, one
                            // group with a mapped reason gives "reason" + "\n" + the single-method
                            // hint.
                            if(!((List)methods.get(0)).isEmpty()) {
                                String description = ((AdaptiveMethod)((List)methods.get(0)).get(0)).description;
                                if(description != null) {
                                    JsonElement reason = UiConfig.getJsonWrapper(fragmentHost.getActivity()).searchUp("reasonCodeMap", description);
                                    if(reason != null) {
                                        newDeviceMessage = reason.getAsString();
                                        String hint;
                                        if(methods.size() == 1) {
                                            hint = UiConfig.getText(fragmentHost.getActivity(), UIConfigTags.LEVELS_METHODS_VIEW, "methods_single_method", R.string.nnl_appsdk_adaptive_msg_passkey_on_new_device_one_method);
                                        }
                                        else {
                                            hint = UiConfig.getText(fragmentHost.getActivity(), UIConfigTags.LEVELS_METHODS_VIEW, "methods_multi_method", R.string.nnl_appsdk_adaptive_msg_passkey_on_new_device_several_methods);
                                        }
                                        if(hint != null) {
                                            newDeviceMessage = newDeviceMessage + "\n" + hint;
                                        }
                                    }
                                }
                            }

                            if(newDeviceMessage != null) {
                                fragmentHost.views.tvNewDeviceDetected.setText(newDeviceMessage);
                                fragmentHost.views.tvNewDeviceDetected.setVisibility(View.VISIBLE);
                            }

                            // Only the Trans operation gets the transaction title; any other
                            // operation, including null, gets the sign-in title.
                            MethodUIFactory.Operation operation = MethodUIFactory.Operation.Trans;
                            TextView titleView = fragmentHost.views.tvTitle;
                            MethodUIFactory.Operation currentOperation = authState.operation;
                            String title = operation.equals(currentOperation) ? UiConfig.getText(fragmentHost.getContext(), UIConfigTags.LEVELS_SIGN_IN_VIEW, "transaction_title", R.string.nnl_appsdk_adaptive_authorize_title) : UiConfig.getText(fragmentHost.getContext(), UIConfigTags.LEVELS_SIGN_IN_VIEW, "sign_in_title", R.string.nnl_appsdk_adaptive_sign_in_title);
                            titleView.setText(title);
                            // Clears the rows, the password area and the subtitle before
                            // rebuilding, so repeated updates do not stack up.
                            fragmentHost.views.llMethodsList.removeAllViews();
                            fragmentHost.views.externalMethod.setVisibility(View.GONE);
                            fragmentHost.views.tvSubTitle.setVisibility(View.GONE);
                            List<MethodNameUtils.MethodInfo> methodInfos = MethodNameUtils.getMethodInfoList(methods, currentOperation, fragmentHost.getActivity());
                            for(int index = 0; index < methodInfos.size(); ++index) {
                                MethodNameUtils.MethodInfo methodInfo = methodInfos.get(index);
                                // Each entry gets one of three layouts. A password-based external
                                // method shows the password field with Next (kind 2). A single
                                // group with a new-device banner uses the Confirm button (kind 3).
                                // Anything else becomes a row inflated into the list (kind 4).
                                if(ExternalAuthHelper.isPasswordBasedExternalAuth(methodInfo.group.get(0))) {
                                    fragmentHost.views.externalPassword.getText().clear();
                                    fragmentHost.views.externalMethod.setVisibility(View.VISIBLE);
                                    fragmentHost.views.btnNext.setTag(methodInfo.group);
                                    fragmentHost.views.btnNext.setOnClickListener(new AuthClickListener(fragmentHost, 2));
                                }
                                else if(methods.size() <= 1 && newDeviceMessage != null) {
                                    fragmentHost.views.btnConfirm.setVisibility(View.VISIBLE);
                                    fragmentHost.views.btnConfirm.setTag(methodInfo.group);
                                    fragmentHost.views.btnConfirm.setOnClickListener(new AuthClickListener(fragmentHost, 3));
                                }
                                else {
                                    LayoutInflater inflater = LayoutInflater.from(fragmentHost.getContext());
                                    LinearLayout methodsList = fragmentHost.views.llMethodsList;
                                    View itemView = inflater.inflate(R.layout.adaptive_auth_item, methodsList, false);
                                    int buttonId = R.id.btn_auth_option;
                                    Button optionButton = (Button)ViewBindings.findChildViewById(itemView, buttonId);
                                    // The same check as in onCreateView: a layout without the
                                    // option button fails with the resource name.
                                    if(optionButton == null) {
                                        String resourceName = itemView.getResources().getResourceName(buttonId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                    LinearLayout itemLayout = (LinearLayout)itemView;
                                    new ViewWrapper(itemLayout).onShow();
                                    optionButton.setTag(methodInfo.group);
                                    optionButton.setText(methodInfo.title);
                                    if(methodInfo.icon != null) {
                                        // The icon string is resolved as a resource name in the
                                        // app's package. getIdentifier returns 0 when nothing
                                        // matches, and the button is then left without an icon.
                                        int iconId = fragmentHost.getResources().getIdentifier(methodInfo.icon, null, fragmentHost.requireActivity().getPackageName());
                                        if(iconId != 0) {
                                            Resources resources = fragmentHost.getResources();
                                            optionButton.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(iconId, null), null, null, null);
                                        }
                                    }

                                    // Adding a list row hides the single Confirm button.
                                    fragmentHost.views.btnConfirm.setVisibility(View.GONE);
                                    optionButton.setOnClickListener(new AuthClickListener(fragmentHost, 4));
                                    fragmentHost.views.llMethodsList.addView(itemLayout);
                                }
                            }

                            // started is set by kind 2 on the first methodsState update, and only
                            // after that is a back button offered. The button is the first child
                            // of backAndNextLayout when the password area is visible, else the
                            // first child of backAndConfirmLayout when Confirm is visible, else
                            // the first child of the first list row. Its listener is kind 5, which
                            // cancels the flow.
                            if(fragmentHost.viewModel.started) {
                                boolean hasMethodButtons = fragmentHost.views.llMethodsList.getChildCount() > 0;
                                AuthClickListener backListener = new AuthClickListener(fragmentHost, 5);
                                if(fragmentHost.views.externalMethod.getVisibility() == View.VISIBLE) {
                                    backButton = (ImageView)fragmentHost.views.backAndNextLayout.getChildAt(0);
                                    if(hasMethodButtons) {
                                        // The subtitle labels the list only when the password area
                                        // and at least one list row appear together.
                                        fragmentHost.views.tvSubTitle.setText(UiConfig.getText(fragmentHost.getContext(), UIConfigTags.LEVELS_METHODS_VIEW, "passwordless_label", R.string.nnl_appsdk_adaptive_methods_list_sub_title));
                                        fragmentHost.views.tvSubTitle.setVisibility(View.VISIBLE);
                                    }
                                }
                                else if(fragmentHost.views.btnConfirm.getVisibility() == View.VISIBLE) {
                                    backButton = (ImageView)fragmentHost.views.backAndConfirmLayout.getChildAt(0);
                                }
                                else if(hasMethodButtons) {
                                    backButton = (ImageView)((LinearLayout)fragmentHost.views.llMethodsList.getChildAt(0)).getChildAt(0);
                                }

                                if(backButton != null) {
                                    backButton.setVisibility(View.VISIBLE);
                                    backButton.setOnClickListener(backListener);
                                }
                            }

                            // Returning here skips the no-methods subtitle below.
                            return;
                        }

                        // Reached when the state has no method groups, whether null or empty.
                        fragmentHost.views.tvSubTitle.setText(UiConfig.getText(fragmentHost.getContext(), UIConfigTags.LEVELS_SUGGEST_REG_VIEW, "suggest_no_methods_available", R.string.nnl_appsdk_adaptive_no_methods_title));
                        fragmentHost.views.tvSubTitle.setVisibility(View.VISIBLE);
                    }
                }

                return;
            }
            case 1: {
                Pair pair = (Pair)value;
                // getAndSet(false) consumes the flag, so a Pair delivered again (for example, to
                // observers attached after recreation) does not show the error a second time.
                if(fragmentHost.viewModel.errorReported.getAndSet(false)) {
                    fragmentHost.authInProgress = false;
                    ProgressIndicator.getInstance().suspend();
                    // The second element is the message. It is cast to CharSequence for inline
                    // display and to String for the toast.
                    Object message = pair.second;
                    if(message != null) {
                        if(fragmentHost.sendPasswordOnError) {
                            fragmentHost.views.tvErrorMessage.setText(((CharSequence)message));
                            fragmentHost.views.tvErrorMessage.setVisibility(View.VISIBLE);
                        }
                        else {
                            fragmentHost.views.tvErrorMessage.setVisibility(View.GONE);
                            ToastMessage.show(fragmentHost.getActivity(), ((String)pair.second));
                        }
                    }
                }

                return;
            }
            case 2: {
                // Marks that methodsState has been delivered; kind 0 checks this before offering a
                // back button.
                fragmentHost.viewModel.started = true;
                if(fragmentHost.viewModel.finished) {
                    fragmentHost.views.llTopLayout.setVisibility(View.VISIBLE);
                    fragmentHost.views.flContent.setVisibility(View.VISIBLE);
                    fragmentHost.views.llMethods.setVisibility(View.GONE);
                    FragmentManager fragmentManager = fragmentHost.getChildFragmentManager();
                    // Reuses a fragment already in the container, such as one the child fragment
                    // manager restored, so a second copy is not added.
                    fragmentHost.methodsFragment = fragmentManager.findFragmentById(fragmentHost.views.flContent.getId());
                    if(fragmentHost.methodsFragment == null) {
                        // (The shrinker left a call that creates the shared instance of a merged helper class here; nothing reads it and that class stays out of the build.)
                        fragmentHost.methodsFragment = new UsernameFragment();
                        FragmentManager childFragmentManager = fragmentHost.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.add(fragmentHost.views.flContent.getId(), fragmentHost.methodsFragment, "UserNameFragment");
                        transaction.commit();
                    }
                }

                return;
            }
            default: {
                // Any uiRequest value just reveals Sign up, wired to listener kind 1.
                fragmentHost.views.btnSignUp.setVisibility(View.VISIBLE);
                fragmentHost.views.btnSignUp.setOnClickListener(new AuthClickListener(fragmentHost, 1));
            }
        }
    }
}
