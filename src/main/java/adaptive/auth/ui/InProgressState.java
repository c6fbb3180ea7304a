package adaptive.auth.ui;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveErrorInfoHelper;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Promise;

import app.ui4.ThreadGuard;

import java.util.List;

/**
 * State of an operation that goes on without waiting for the user where it can: a transaction
 * (authType 3), a silent authentication (authType 4), and any authentication whose last step left
 * it INCOMPLETE (DispatchState). For a transaction the transaction text is shown first
 * (AuthenticationController.showTransactionUi). Then the server is asked for the next methods: with
 * none left the operation completes; a sequence the controller may start by itself
 * (selectAutoMethod) is run at once; otherwise the choices are shown when there is a view model,
 * and the operation fails without one. Any failure ends the operation with the promise rejected.
 */
public final class InProgressState implements AuthFlowState, AuthStep {
    public final AuthenticationController flow;

    public InProgressState(AuthenticationController controller) {
        this.flow = controller;
    }

    @Override
    public final AuthStep advance(ActivityProxy proxy, AuthCallback callback) {
        AuthenticationController controller = this.flow;
        // A transaction shows its text once; the controller marks it as shown in the extensions.
        if (controller.sessionKey != null && !controller.showTransactionUi(proxy)) {
            return this.handleFailure(proxy, callback, null, new AppSDKException(ResultType.CANCELED));
        }

        AdaptiveStatus status;
        try {
            status = controller.authenticate(proxy);
        } catch (AppSDKException e) {
            return this.handleFailure(proxy, callback, null, e);
        }
        switch (status) {
            case SUCCESS:
                if (controller.availableMethods == null) {
                    return new CompleteState(controller, 0).completeAuth(proxy, callback, null);
                }
                return this.selectNext(proxy, callback);
            case INCOMPLETE:
                return this.selectNext(proxy, callback);
            default:
                return this.handleFailure(proxy, callback, null,
                        AdaptiveErrorInfoHelper.getAppSDKException(status, proxy.getApplicationContext()));
        }
    }

    /** Runs the sequence the controller may start by itself, else shows the choices or fails. */
    public final AuthStep selectNext(ActivityProxy proxy, AuthCallback callback) {
        AuthenticationController controller = this.flow;
        List methods = controller.availableMethods;
        if (methods == null || methods.isEmpty()) {
            return this.handleFailure(proxy, callback, null, new AppSDKException(ResultType.NO_MATCH));
        }
        List sequence = controller.selectAutoMethod(methods);
        if (sequence != null) {
            return this.attemptWith(proxy, callback, sequence);
        }
        return this.cancel(proxy, callback);
    }

    /** Shows the available sequences; without a view model nobody can choose, so the operation fails. */
    @Override
    public final AuthStep cancel(ActivityProxy proxy, AuthCallback callback) {
        AuthenticationController controller = this.flow;
        if (callback == null) {
            return this.handleFailure(proxy, callback, null, new AppSDKException(ResultType.NO_MATCH));
        }
        MethodUIFactory.Operation operation = controller.sessionKey != null ? MethodUIFactory.Operation.Trans
                : MethodUIFactory.Operation.Auth;
        AuthViewModel viewModel = (AuthViewModel) callback;
        viewModel.finished = Boolean.FALSE;
        viewModel.progress.postValue(new AuthState(controller.availableMethods, operation, null));
        return this;
    }

    public final AuthStep attemptWith(ActivityProxy proxy, AuthCallback callback, List methods) {
        AuthenticationController controller = this.flow;
        AdaptiveStatus status;
        try {
            status = controller.processMethod(proxy, methods);
        } catch (AppSDKException e) {
            return this.handleFailure(proxy, callback, methods, e);
        }
        // A null status means a new operation was started; it is asked for its methods again.
        if (status == null) {
            return this.advance(proxy, callback);
        }
        switch (status) {
            case SUCCESS:
                return new CompleteState(controller, 0).completeAuth(proxy, callback, methods);
            case INCOMPLETE:
                return this.advance(proxy, callback);
            default:
                return this.handleFailure(proxy, callback, methods,
                        AdaptiveErrorInfoHelper.getAppSDKException(status, proxy.getApplicationContext()));
        }
    }

    /** Tells the listener and the view model, then ends the operation with the promise rejected. */
    public final AuthStep handleFailure(ActivityProxy proxy, AuthCallback callback, List methods, AppSDKException e) {
        AuthenticationController controller = this.flow;
        Context applicationContext = proxy.getApplicationContext();
        OperationResultListener.getInstance(applicationContext)
                .onFailure(OperationResultListener.ListenerOperationType.AUTH, e, controller.authParams);
        AuthenticationController.reportError(applicationContext, callback, methods, e);

        CompleteState completeState = new CompleteState(controller, 0);
        Promise promise = controller.resultPromise;
        controller.resultPromise = null;
        if (promise != null) {
            promise.reject(e);
        }
        ThreadGuard.runOnMainThread();
        return completeState;
    }

    @Override
    public final AuthFlowState onError(ActivityProxy proxy, AuthCallback callback, AppSDKException e) {
        return (AuthFlowState) this.handleFailure(proxy, callback, null, e);
    }

    @Override
    public final AuthFlowState onMethodsSelected(ActivityProxy proxy, AuthCallback callback, List methods) {
        return (AuthFlowState) this.attemptWith(proxy, callback, methods);
    }

    @Override
    public final AuthFlowState onSuccess(ActivityProxy proxy, AuthCallback callback) {
        return (AuthFlowState) this.advance(proxy, callback);
    }
}
