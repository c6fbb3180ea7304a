/*
 * Handles every button on the adaptive auth screen, and kind picks the action. Kind 0 cancels the
 * flow. Kind 1 shows the progress indicator and runs a SignUpTask. Kind 2 checks the external
 * password and starts authentication with it. Kinds 3 and 4 start authentication with the method
 * group stored in the clicked view's tag. Any other kind (AuthLiveDataObserver uses 5 for back
 * buttons) cancels the flow and hides the error text. The tags are set by AuthLiveDataObserver
 * before it attaches these listeners.
 */
package adaptive.auth.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ProgressIndicator;
import com.dorrotro.android.client.utils.ToastMessage;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

public final class AuthClickListener implements View.OnClickListener {
    public final int kind;
    public final AdaptiveAuthFragment fragment;

    public AuthClickListener(AdaptiveAuthFragment f, int i) {
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        // Fixed at construction, so each listener instance always runs the same branch.
        switch(kind) {
            case 0: {
                AdaptiveAuthFragment fragment = this.fragment;
                fragment.controller.cancel(fragment.getActivity(), fragment.viewModel);
                break;
            }
            case 1: {
                AdaptiveAuthFragment fragment = this.fragment;
                ProgressIndicator.getInstance().resume();
                AuthenticationController controller = fragment.controller;
                FragmentActivity activity = fragment.getActivity();
                ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
                SignUpTask signUpTask = new SignUpTask(proxy, controller);
                signUpTask.execute();
                break;
            }
            case 2: {
                AdaptiveAuthFragment fragment = this.fragment;
                // An empty password never reaches the controller; the configured or default
                // message is shown as a toast instead.
                if(fragment.views.externalPassword.getText().toString().isEmpty()) {
                    Context context = fragment.getContext();
                    String string = UiConfig.getText(context, UIConfigTags.LEVELS_METHODS_VIEW, "sign_in_empty_password", R.string.nnl_appsdk_adaptive_empty_password);
                    ToastMessage.show(fragment.getActivity(), string);
                }
                else {
                    // The password is wrapped in a JSON object under "userVerificationData" and
                    // attached to the first method of the tagged group, so that group must not be
                    // empty.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("userVerificationData", fragment.views.externalPassword.getText().toString());
                    List list = (List) v.getTag();
                    ((AdaptiveMethod) list.get(0)).data = jsonObject;
                    // Passing true makes a later error appear inline in tvErrorMessage instead of
                    // as a toast.
                    fragment.startAuthentication(list, true);
                }
                break;
            }
            case 3: {
                // Kind 3 comes from the single Confirm button and kind 4 from a row in the methods
                // list; both start authentication the same way, with toast errors.
                AdaptiveAuthFragment fragment = this.fragment;
                List list = (List) v.getTag();
                fragment.startAuthentication(list, false);
                break;
            }
            case 4: {
                AdaptiveAuthFragment fragment = this.fragment;
                List list = (List) v.getTag();
                fragment.startAuthentication(list, false);
                break;
            }
            default: {
                AdaptiveAuthFragment fragment = this.fragment;
                // Unlike kind 0, this branch uses requireActivity, which throws if the fragment is
                // detached. It also hides any inline error left over from a password attempt.
                fragment.controller.cancel(fragment.requireActivity(), fragment.viewModel);
                fragment.views.tvErrorMessage.setVisibility(View.GONE);
            }
        }
    }
}
