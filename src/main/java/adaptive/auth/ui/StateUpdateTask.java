/*
 * A Runnable queued on the controller's event queue that moves the flow state held in the
 * controller's fragmentHost field forward once. Kind 0 passes a cancellation error to onError, and
 * any other kind calls onSuccess. The state returned replaces fragmentHost, so the next event acts
 * on it. AdaptiveAuthFragment queues kind 1 when the flow has not yet run.
 */
package adaptive.auth.ui;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;

public final class StateUpdateTask implements Runnable {
    public final int kind;
    public final AuthenticationController presenter;
    public final ActivityProxy proxy;
    /**
     * Callback passed to the state handlers; its nullness also picks the cancellation result type
     * in kind 0.
     */
    public final AuthCallback context;

    public StateUpdateTask(AuthenticationController pres, ActivityProxy proxy, AuthCallback callback, int arg) {
        this.kind = arg;
        this.presenter = pres;
        this.proxy = proxy;
        this.context = callback;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: 
                AuthenticationController pres = this.presenter;
                // With no callback the error uses SYSTEM_CANCELED, and with one it uses CANCELED.
                pres.fragmentHost = pres.fragmentHost.onError(this.proxy, this.context, new AppSDKException((this.context == null ? ResultType.SYSTEM_CANCELED : ResultType.CANCELED)));
                return;
            default: 
                AuthenticationController presenter = this.presenter;
                // The returned state is stored back, so later events go to it rather than to the
                // state that handled this one.
                presenter.fragmentHost = presenter.fragmentHost.onSuccess(this.proxy, this.context);
        }
    }
}
