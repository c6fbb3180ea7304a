/*
 * A flow state that runs the controller's authentication and routes the outcome. SUCCESS with
 * nothing left to choose goes to CompleteState; INCOMPLETE goes to cancel, and other statuses go
 * to handleFailure. cancel either retries a pending user selection against the current sequences
 * or publishes the sequences to the view model for a choice. attemptWith submits a selection and
 * routes its status the same way. handleFailure reports the error, then re-advances, restarts in a
 * state picked from ExternalMethodMap.levelMap, or rejects the promise. The chain advance → cancel
 * → attemptWith → advance is kept from re-matching the same selection because cancel clears
 * pendingMethods before retrying.
 */
package adaptive.auth.ui;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveErrorInfoHelper;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Promise;

import app.ui4.ThreadGuard;
import util.StateHelper;

import java.util.List;

public final class DispatchState implements AuthFlowState, AuthStep {
    public final AuthenticationController flow;

    public DispatchState(AuthenticationController controller) {
        this.flow = controller;
    }

    @Override
    public final AuthStep advance(ActivityProxy proxy, AuthCallback callback) {
        AuthenticationController controller = this.flow;
        AdaptiveStatus status;
        try {
            status = controller.authenticate(proxy);
        } catch (AppSDKException e) {
            return this.handleFailure(proxy, callback, null, e);
        }
        switch (status) {
            case SUCCESS:
                // A SUCCESS that leaves availableMethods set keeps this state, waiting for the
                // user to pick a method.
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
        AuthenticationController controller = this.flow;
        // pendingMethods is an earlier user selection. It matches a sequence of the same length
        // whose methods share type names position by position. Example: a pending [A, B] matches
        // [A, B] but not [A] or [B, A].
        if (controller.pendingMethods != null) {
            sequences:
            for (List sequence : (List<List>) controller.availableMethods) {
                List pending = controller.pendingMethods;
                if (pending.size() != sequence.size()) {
                    continue;
                }

                for (int index = 0; index < pending.size(); index++) {
                    if (!((AdaptiveMethod) pending.get(index)).isSameTypeName((AdaptiveMethod) sequence.get(index))) {
                        continue sequences;
                    }
                }

                // An "External Auth" selection keeps the user's own method objects; any other
                // keeps the server's current sequence objects.
                List selected = ((AdaptiveMethod) controller.pendingMethods.get(0)).type.equals("External Auth")
                        ? controller.pendingMethods : sequence;
                // Cleared before retrying so a later cancel does not match the same selection
                // again.
                controller.pendingMethods = null;
                return this.attemptWith(proxy, callback, selected);
            }

            // pendingMethods is still set here, so with USER_NOT_RESPONSIVE handleFailure skips
            // its re-advance branch.
            return this.handleFailure(proxy, callback, null,
                    new AppSDKException(ResultType.USER_NOT_RESPONSIVE, "Selected method no longer available"));
        }

        // A session key selects the transaction UI; without one the authentication UI is used.
        MethodUIFactory.Operation operation = controller.sessionKey != null ? MethodUIFactory.Operation.Trans
                : MethodUIFactory.Operation.Auth;
        List methods = controller.availableMethods;
        AuthViewModel viewModel = (AuthViewModel) callback;
        // Marks the view model as not finished and posts the method list so the user can choose.
        viewModel.finished = Boolean.FALSE;
        viewModel.progress.postValue(new AuthState(methods, operation, null));
        return this;
    }

    @Override
    public final AuthFlowState onMethodsSelected(ActivityProxy proxy, AuthCallback callback, List methods) {
        return (AuthFlowState) this.attemptWith(proxy, callback, methods);
    }

    @Override
    public final AuthFlowState onSuccess(ActivityProxy proxy, AuthCallback callback) {
        return (AuthFlowState) this.advance(proxy, callback);
    }

    public final AuthStep attemptWith(ActivityProxy proxy, AuthCallback callback, List methods) {
        AuthenticationController controller = this.flow;
        AdaptiveStatus status;
        try {
            // A null status from processMethod re-runs authenticate through advance.
            status = controller.processMethod(proxy, methods);
        } catch (AppSDKException e) {
            return this.handleFailure(proxy, callback, methods, e);
        }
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
        // Falls back to the pending selection, so reporting and the retry test see the last user
        // choice.
        if (methods == null) {
            methods = controller.pendingMethods;
        }

        Context applicationContext = proxy.getApplicationContext();
        OperationResultListener.getInstance(applicationContext)
                .onFailure(OperationResultListener.ListenerOperationType.AUTH, e, controller.authParams);
        // Auth type 1 does not get reportError.
        if (!StateHelper.isSame(1, controller.authType)) {
            AuthenticationController.reportError(proxy.getApplicationContext(), callback, methods, e);
        }

        // Re-advances when the error is not recoverable and some selection exists. Auth type 1
        // also needs at least two sequences and auth type 5 at least one. Example: type 1 with a
        // single sequence skips this branch.
        if (!AuthenticationController.isRecoverable(e) && (methods != null || controller.pendingMethods != null)
                && (!StateHelper.isSame(1, controller.authType) || controller.availableMethods.size() >= 2)
                && (!StateHelper.isSame(5, controller.authType) || !controller.availableMethods.isEmpty())) {
            ResultType resultType = e != null ? e.getResultType() : null;
            // A pending selection that failed with USER_NOT_RESPONSIVE does not re-advance and
            // falls through.
            if (controller.pendingMethods == null || !ResultType.USER_NOT_RESPONSIVE.equals(resultType)) {
                return this.advance(proxy, callback);
            }
        }

        // Unless a fallback is needed or the type is 1, the flow restarts in the state that
        // levelMap gives for the auth type's ordinal.
        if (!controller.needsFallback() && !StateHelper.isSame(1, controller.authType)) {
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

            return ((AuthStep) (controller.needsFallback() ? nextState.onSuccess(proxy, null) : nextState))
                    .advance(proxy, callback);
        }

        // All remaining cases reject the promise with the error and end in a mode-0 CompleteState.
        CompleteState completeState = new CompleteState(controller, 0);
        Promise promise = controller.resultPromise;
        controller.resultPromise = null;
        if (promise != null) {
            promise.reject(e);
        }
        ThreadGuard.runOnMainThread();
        return completeState;
    }
}
