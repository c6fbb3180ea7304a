/*
 * Sets the adaptive result's status from the controller's auth type and then resolves the pending
 * result promise with that result. The status comes from QuickRequirementMap.requirementMap at the
 * auth type's ordinal: 1 gives SUCCESS, 2 gives INCOMPLETE, and other values leave the status
 * unchanged. The promise field is cleared before resolving, so a second call resolves nothing.
 */
package adaptive.auth.ui;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Promise;

import app.ui4.ThreadGuard;
import util.StateHelper;

import java.util.List;

public final class StatusState implements AuthFlowState, AuthStep {
    public final AuthenticationController flow;

    public StatusState(AuthenticationController controller) {
        this.flow = controller;
    }

    @Override
    public final AuthFlowState onError(ActivityProxy proxy, AuthCallback callback, AppSDKException e) {
        return this;
    }

    /**
     * The adaptive job must already be set, because its result is read in every branch; the method
     * always returns this.
     */
    public final AuthStep applyStatus(ActivityProxy proxy, AuthCallback callback, List methods) {
        AuthenticationController controller = this.flow;
        switch (QuickRequirementMap.requirementMap[StateHelper.ordinal(controller.authType)]) {
            case 1: {
                controller.adaptiveJob.getResult().status = AdaptiveStatus.SUCCESS;
                break;
            }
            case 2: {
                controller.adaptiveJob.getResult().status = AdaptiveStatus.INCOMPLETE;
                break;
            }
            default:
                break;
        }

        Promise promise = controller.resultPromise;
        controller.resultPromise = null;
        if (promise != null) {
            promise.resolve(controller.adaptiveJob.getResult());
        }
        ThreadGuard.runOnMainThread();
        return this;
    }
}
