/*
 * Runs an adaptive authentication through its controller and turns the returned status into the
 * next step. A SUCCESS with no methods left completes the flow, while SUCCESS with methods or
 * INCOMPLETE moves on to choosing a sequence. Any other status or a thrown exception fails the
 * flow. Apart from that first request, every step is delegated to an InProgressState built on the
 * same controller.
 */
package adaptive.auth.ui;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveErrorInfoHelper;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.List;

/**
 * State of an adaptive authentication (authType 2) that runs from the application context: the
 * server's methods are asked for and a sequence the controller may start by itself is run at once.
 * Showing choices, running a chosen sequence and failing work as in InProgressState.
 */
public final class AdaptiveRunState implements AuthFlowState, AuthStep {
    public final AuthenticationController flow;
    public final Context context;
    public final InProgressState steps;

    public AdaptiveRunState(AuthenticationController controller, Context context) {
        this.flow = controller;
        this.context = context;
        // The delegate shares this controller, so what it does to the available methods and the
        // result promise is seen here too.
        this.steps = new InProgressState(controller);
    }

    @Override
    public final AuthStep advance(ActivityProxy proxy, AuthCallback callback) {
        AuthenticationController controller = this.flow;
        AdaptiveStatus status;
        try {
            status = controller.authenticate(proxy);
        } catch (AppSDKException e) {
            // No sequence has been chosen yet, so the failure reports null methods.
            return steps.handleFailure(proxy, callback, null, e);
        }
        switch (status) {
            case SUCCESS:
                // A null list means the server has nothing more to ask; the flow completes with no
                // methods.
                if (controller.availableMethods == null) {
                    return new CompleteState(controller, 0).completeAuth(proxy, callback, null);
                }
                return steps.selectNext(proxy, callback);
            case INCOMPLETE:
                return steps.selectNext(proxy, callback);
            default:
                // The exception is built from the context given at construction, not the proxy's
                // application context.
                return steps.handleFailure(proxy, callback, null,
                        AdaptiveErrorInfoHelper.getAppSDKException(status, context));
        }
    }

    @Override
    public final AuthStep cancel(ActivityProxy proxy, AuthCallback callback) {
        return steps.cancel(proxy, callback);
    }

    @Override
    public final AuthFlowState onError(ActivityProxy proxy, AuthCallback callback, AppSDKException e) {
        return steps.onError(proxy, callback, e);
    }

    @Override
    public final AuthFlowState onMethodsSelected(ActivityProxy proxy, AuthCallback callback, List methods) {
        return steps.onMethodsSelected(proxy, callback, methods);
    }

    @Override
    public final AuthFlowState onSuccess(ActivityProxy proxy, AuthCallback callback) {
        // A success restarts from the authenticate request.
        return (AuthFlowState) this.advance(proxy, callback);
    }
}
