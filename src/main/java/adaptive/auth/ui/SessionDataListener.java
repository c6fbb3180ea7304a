/*
 * Receives operation-result callbacks and keeps the latest SessionData on a controller chosen by
 * kind. Kind 0 treats target as an AuthenticationController, and any other value treats it as a
 * RegistrationController. The same class can therefore serve both the authentication and the
 * registration flows, storing each update straight into that controller's sessionData field.
 */
package adaptive.auth.ui;

import app.registration2.RegistrationController;

import com.dorrotro.android.client.appsdk_plus.IOperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.util.HashMap;

public final class SessionDataListener implements IOperationResultListener {
    /**
     * Decides which controller type target is cast to in onSessionDataUpdated.
     */
    public final int kind;
    /**
     * Controller whose sessionData is replaced on every update; its type must match kind.
     */
    public final Object target;

    public SessionDataListener(int arg, Object obj) {
        super();
        this.kind = arg;
        this.target = obj;
    }

    private final void onControllerComplete(OperationResultListener.ListenerOperationType operationType, IOperationResultListener.OperationData operationData, HashMap opResponse) {
    }

    private final void onRegistrationComplete(OperationResultListener.ListenerOperationType operationType, IOperationResultListener.OperationData operationData, HashMap opResponse) {
    }

    private final void onControllerFailure(OperationResultListener.ListenerOperationType operationType, RuntimeException error, HashMap opResponse) {
    }

    private final void onRegistrationFailure(OperationResultListener.ListenerOperationType operationType, RuntimeException error, HashMap opResponse) {
    }

    @Override
    public final void onComplete(OperationResultListener.ListenerOperationType operationType, IOperationResultListener.OperationData operationData, HashMap opResponse) {
        int kind = this.kind;
    }

    @Override
    public final void onFailure(OperationResultListener.ListenerOperationType operationType, RuntimeException error, HashMap opResponse) {
        int kind = this.kind;
    }

    @Override
    public final void onSessionDataUpdated(SessionData sessionData) {
        // A target whose type does not match kind makes the cast throw ClassCastException on the
        // first update.
        switch(this.kind) {
            case 0: {
                ((AuthenticationController)this.target).sessionData = sessionData;
                return;
            }
            default: {
                ((RegistrationController)this.target).sessionData = sessionData;
            }
        }
    }
}
