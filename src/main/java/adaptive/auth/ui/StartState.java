/*
 * Entry state of the authentication flow. The constructor resets the controller's per-attempt data
 * and restores the conditional mediation marker. advance runs authenticate only when a selection,
 * conditional mediation or conditional mobile sign-in allows it. Otherwise it calls cancel, which
 * posts the user-name screen and offers conditional FIDO and mobile out-of-band sequences.
 * onResult validates the entered user name when it is used for OTP, stores it, and moves to
 * AdaptiveRunState. Failures go through handleFailure, which rejects on SYSTEM_CANCELED and
 * otherwise restarts in a state chosen by levelMap.
 */
package adaptive.auth.ui;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveErrorInfoHelper;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;
import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Promise;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import app.ui4.ThreadGuard;
import signup.SignUpLock;
import util.StateHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class StartState implements AuthFlowState, AuthStep {
    public final AuthenticationController flow;

    public StartState(AuthenticationController controller) {
        this.flow = controller;
        // Each construction discards the previous job, the pending selection and the session data.
        // The flow therefore starts fresh whenever handleFailure or levelMap lands here.
        controller.adaptiveJob = null;
        controller.pendingMethods = null;
        controller.sessionData = new SessionData();
        // Restores the mediation value that was set aside when a user name was entered
        HashMap params = controller.authParams;
        // Example: onResult stores "_conditional" while a user-name run is in progress; building a
        // new StartState turns it back into "conditional".
        if ("_conditional".equals(params.get("userMediation"))) {
            params.put("userMediation", "conditional");
        }
    }

    @Override
    public final AuthStep advance(ActivityProxy proxy, AuthCallback callback) {
        // A null callback makes advance a no-op.
        if (callback == null) {
            return this;
        }

        AuthenticationController controller = this.flow;
        // Without a pending selection, authentication runs only in conditional mediation or with
        // signInWithMobile "CONDITIONALLY"; otherwise the entry screen is shown through cancel.
        if (controller.pendingMethods == null && !this.isConditional()) {
            HashMap params = controller.authParams;
            if (params == null || !"CONDITIONALLY".equals(params.get("signInWithMobile"))) {
                return this.cancel(proxy, callback);
            }
        }

        // Cleared so that a SUCCESS still leaving it null means nothing remains to choose, which
        // leads to CompleteState.
        controller.availableMethods = null;
        AdaptiveStatus status;
        try {
            status = controller.authenticate(proxy);
        } catch (AppSDKException e) {
            return this.handleFailure(proxy, callback, null, e);
        }
        switch (status) {
            case SUCCESS:
                return controller.availableMethods == null
                        ? new CompleteState(controller, 0).completeAuth(proxy, callback, null) : this;
            case INCOMPLETE:
                return this.cancel(proxy, callback);
            default:
                return this.handleFailure(proxy, callback, null,
                        AdaptiveErrorInfoHelper.getAppSDKException(status, proxy.getApplicationContext()));
        }
    }

    @Override
    public final AuthFlowState onError(ActivityProxy proxy, AuthCallback callback, AppSDKException e) {
        return (AuthFlowState) this.handleFailure(proxy, callback, null, e);
    }

    @Override
    public final AuthStep cancel(ActivityProxy proxy, AuthCallback callback) {
        // A null callback makes cancel a no-op, leaving availableMethods untouched.
        if (callback == null) {
            return this;
        }

        AuthenticationController controller = this.flow;
        HashMap params = controller.authParams;
        AuthViewModel viewModel = (AuthViewModel) callback;
        // Marks the view model finished and posts the auth params to methodsState, which drives
        // the entry screen.
        viewModel.finished = Boolean.TRUE;
        viewModel.methodsState.postValue(params);
        if (controller.signUpParams.containsKey("enabled") && ((String) controller.signUpParams.get("enabled")).equals("true")) {
            // Waits until no other thread holds the sign-up lock
            synchronized (SignUpLock.class) {
            }
        }

        List pending = controller.pendingMethods;
        boolean mobileAdded = false;
        AuthStep step;
        // A pending selection is looked up by the type of its first method. A match retries with
        // the server's sequence. No match reports SERVER_VERIFICATION_ERROR, but the list below is
        // still rebuilt and the failure step is returned.
        if (pending != null) {
            List sequence = controller.findAuthSequence(((AdaptiveMethod) pending.get(0)).type);
            List previous = controller.pendingMethods;
            controller.pendingMethods = null;
            if (sequence != null) {
                return this.attemptWith(proxy, callback, sequence);
            }
            step = this.handleFailure(proxy, callback, previous, new AppSDKException(ResultType.SERVER_VERIFICATION_ERROR));
        } else {
            step = this;
        }

        // Rebuilt on every cancel. Server sequences are added only when an adaptive job exists;
        // the "ALWAYS" entry below is the only exception.
        controller.availableMethods = new ArrayList<>();
        if (controller.adaptiveJob != null) {
            // Conditional mediation offers the FIDO sequence and posts it to signUpEvent.
            if (this.isConditional()) {
                List fidoSequence = controller.findAuthSequence("FIDO Auth");
                if (fidoSequence != null) {
                    controller.availableMethods.add(fidoSequence);
                    viewModel.signUpEvent.postValue(fidoSequence);
                }
            }

            HashMap mobileParams = controller.authParams;
            // "CONDITIONALLY" or "ALWAYS" offers the server's out-of-band sequence through
            // sessionUpdate.
            if (mobileParams != null && ("CONDITIONALLY".equals(mobileParams.get("signInWithMobile"))
                    || "ALWAYS".equals(mobileParams.get("signInWithMobile")))) {
                List oobSequence = controller.findAuthSequence("FIDO OOB Auth");
                if (oobSequence != null) {
                    controller.availableMethods.add(oobSequence);
                    viewModel.sessionUpdate.postValue(oobSequence);
                    mobileAdded = true;
                }
            }
        }

        HashMap alwaysParams = controller.authParams;
        // "ALWAYS" without a server out-of-band sequence adds a one-method sequence with null
        // data. Example: with "ALWAYS" and no job, availableMethods becomes [[FIDO OOB Auth]].
        if (alwaysParams != null && "ALWAYS".equals(alwaysParams.get("signInWithMobile")) && !mobileAdded) {
            ArrayList oobMethods = new ArrayList<>();
            oobMethods.add(new AdaptiveMethod("FIDO OOB Auth", null));
            controller.availableMethods.add(oobMethods);
            viewModel.sessionUpdate.postValue(oobMethods);
        }

        // Either this state or the step from the unmatched-selection failure above.
        return step;
    }

    @Override
    public final AuthFlowState onMethodsSelected(ActivityProxy proxy, AuthCallback callback, List methods) {
        return (AuthFlowState) this.attemptWith(proxy, callback, methods);
    }

    @Override
    public final AuthFlowState onResult(ActivityProxy proxy, AuthCallback callback, String userName, HashMap extraParams) {
        AuthenticationController controller = this.flow;
        if (extraParams != null) {
            // Entries from extraParams overwrite authParams values under the same keys.
            controller.authParams.putAll(extraParams);
        }

        // "conditional" becomes "_conditional", so isConditional is false for the run started
        // here; a new StartState restores it.
        boolean conditional = "conditional".equals(controller.authParams.get("userMediation"));
        HashMap params = controller.authParams;
        if (conditional) {
            params.put("userMediation", "_conditional");
        }

        boolean paramsUseUserName = params.containsKey("useUserNameForOTP");
        HashMap extras = controller.extraParams;
        if (paramsUseUserName || extras.containsKey("useUserNameForOTP")) {
            if ((!userName.matches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$") || userName.contains(".@"))
                    && !userName.matches("^\\+[0-9]{6,14}$")) {
                String text = UiConfig.getText(proxy.getApplicationContext(), UIConfigTags.LEVELS_USERNAME_VIEW,
                        "sign_in_incorrect_identifier", R.string.nnl_appsdk_adaptive_incorrect_otp);
                // The failure carries an empty, non-null list, so handleFailure reports it and
                // takes its advance path instead of cancel.
                return (AuthFlowState) this.handleFailure(proxy, callback, new ArrayList<>(),
                        new AppSDKException(ResultType.FAILURE, text));
            }

            // The identifier is copied only into the maps that declared the key.
            if (params.containsKey("useUserNameForOTP")) {
                params.put("otpIdentifier", userName);
            }

            if (extras.containsKey("useUserNameForOTP")) {
                extras.put("otpIdentifier", userName);
            }
        }

        // The name goes into both the session data and the auth params before the adaptive run
        // starts.
        controller.sessionData.put("userName", userName);
        params.put("userName", userName);
        return (AuthFlowState) new AdaptiveRunState(controller, proxy.getApplicationContext()).advance(proxy, callback);
    }

    @Override
    public final AuthFlowState onSuccess(ActivityProxy proxy, AuthCallback callback) {
        return (AuthFlowState) this.advance(proxy, callback);
    }

    public final AuthStep attemptWith(ActivityProxy proxy, AuthCallback callback, List methods) {
        AuthenticationController controller = this.flow;
        // A null selection restarts the adaptive run instead of submitting methods.
        if (methods == null) {
            return new AdaptiveRunState(controller, proxy.getApplicationContext()).advance(proxy, callback);
        }

        AdaptiveStatus status;
        try {
            status = controller.processMethod(proxy, methods);
        } catch (AppSDKException e) {
            return this.handleFailure(proxy, callback, methods, e);
        }
        // A null status from processMethod re-runs advance.
        if (status == null) {
            return this.advance(proxy, callback);
        }

        switch (status) {
            case SUCCESS:
                return new CompleteState(controller, 0).completeAuth(proxy, callback, methods);
            case INCOMPLETE:
                return new InProgressState(controller).advance(proxy, callback);
            default:
                return this.handleFailure(proxy, callback, methods,
                        AdaptiveErrorInfoHelper.getAppSDKException(status, proxy.getApplicationContext()));
        }
    }

    public final AuthStep handleFailure(ActivityProxy proxy, AuthCallback callback, List methods, AppSDKException e) {
        AuthenticationController controller = this.flow;
        if (methods == null) {
            methods = controller.pendingMethods;
        }

        // The error reaches the callback only when a selection exists or the error is recoverable,
        // and only if a callback is present.
        if ((methods != null || AuthenticationController.isRecoverable(e)) && callback != null) {
            AuthenticationController.reportError(proxy.getApplicationContext(), callback, methods, e);
        }

        Context applicationContext = proxy.getApplicationContext();
        OperationResultListener.getInstance(applicationContext)
                .onFailure(OperationResultListener.ListenerOperationType.AUTH, e, controller.authParams);
        // SYSTEM_CANCELED ends the flow: the promise is rejected and a mode-0 CompleteState is
        // returned.
        if (e != null && ResultType.SYSTEM_CANCELED.equals(e.getResultType())) {
            CompleteState completeState = new CompleteState(controller, 0);
            Promise promise = controller.resultPromise;
            controller.resultPromise = null;
            if (promise != null) {
                promise.reject(e);
            }
            ThreadGuard.runOnMainThread();
            return completeState;
        }

        ThreadGuard.runOnMainThread();
        AuthFlowState nextState;
        switch (ExternalMethodMap.levelMap[StateHelper.ordinal(controller.authType)]) {
            case 1: {
                nextState = new StartState(controller);
                break;
            }
            case 2: {
                nextState = new AdaptiveRunState(controller, proxy.getApplicationContext());
                break;
            }
            case 3: {
                nextState = new DispatchState(controller);
                break;
            }
            default: {
                nextState = new InProgressState(controller);
                break;
            }
        }

        // When a fallback is needed, the chosen state first receives onSuccess with no callback,
        // and its result becomes the next step.
        AuthStep step = (AuthStep) (controller.needsFallback() ? nextState.onSuccess(proxy, null) : nextState);
        // Without a selection, the next step's cancel runs and shows the choice or entry screen;
        // with a selection, its advance runs.
        if (methods == null) {
            return step.cancel(proxy, callback);
        }

        return step.advance(proxy, callback);
    }

    /**
     * True only when userMediation is exactly "conditional" and the protocol is BOTH or FIDO2; the
     * "_conditional" marker does not count.
     */
    public final boolean isConditional() {
        AuthenticationController controller = this.flow;
        HashMap params = controller.authParams;
        return params != null && "conditional".equals(params.get("userMediation"))
                && (controller.config.protocolType.equals(ProtocolType.BOTH)
                || controller.config.protocolType.equals(ProtocolType.FIDO2));
    }
}
