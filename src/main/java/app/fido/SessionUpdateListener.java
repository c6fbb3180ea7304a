package app.fido;

import com.dorrotro.android.client.appsdk_plus.IOperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.util.HashMap;

/**
 * Listener for session data updates.
 * Listens for updates to the session data and updates the associated
 * RegistrationContext object accordingly.
 */
public final class SessionUpdateListener
        // Implementing the IOperationResultListener interface
        implements IOperationResultListener {

    // Reference to the RegistrationContext object
    // owning this listener
    public final RegistrationContext owner;

    // Constructor for the SessionUpdateListener
    public SessionUpdateListener(RegistrationContext owner){
        this.owner = owner;
    }

    // Callback method for when the operation is complete.
    // Currently not performing any actions in this callback.
    @Override
    public final void onComplete(
            OperationResultListener.ListenerOperationType listenerOperationType,
            IOperationResultListener.OperationData operationData,
            HashMap hashMap
    ) {}

    // Callback method for when the operation fails.
    // Currently not performing any actions in this callback.
    @Override
    public final void onFailure(
            OperationResultListener.ListenerOperationType listenerOperationType,
            RuntimeException e, HashMap hashMap
    ) {}

    // Callback method for when the session data is updated
    @Override
    public final void onSessionDataUpdated(SessionData newSessionData){
        // Updating the session data in the owner object
        owner.session = newSessionData;
    }

}
